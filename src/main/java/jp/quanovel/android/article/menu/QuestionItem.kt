/*
 * Binds a question row with title, subtitle, image and a background tinted in the question's
 * color, and opens its detail on tap. Unlike the category row, the question is required, so every
 * field reads it directly.
 */
package jp.quanovel.android.article.menu

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.Question
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.ColorResolver

class QuestionItem internal constructor(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val question: Question,
    colorResolver: ColorResolver,
    val isHighlighted: Boolean
) : BaseObservable(),
    ListItem {

    /**
     * Computed once on first use; the resolver falls back to the brand color when the question's
     * color cannot be used.
     */
    private val color by lazy {
        colorResolver.getColorOrDefault(question.color, R.color.brand)
    }

    override val type get() = ListItem.ItemType.QUESTION

    val title
        get() = question.title

    val subtitle
        get() = question.subTitle

    /**
     * question.image is passed straight in as a drawable resource, with no null guard.
     */
    val image
        get() = ResourcesCompat.getDrawable(context.resources, question.image, null)

    /**
     * Mutated before tinting so the shared rounded_corners drawable keeps its own color; a new
     * drawable is built on each read.
     */
    val background
        get() = (ResourcesCompat.getDrawable(context.resources, R.drawable.rounded_corners,
                null)?.mutate() as GradientDrawable?)?.apply {
            setColor(color)
        }

    override fun onClick(view: View) {
        navigator.openQuestionDetail(question)
    }
}
