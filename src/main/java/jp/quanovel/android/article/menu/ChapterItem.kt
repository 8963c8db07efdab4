/*
 * Binds a chapter row with a formatted label, a title and an image, and opens the chapter's
 * articles on tap. A null chapter yields null fields and an inert row.
 */
package jp.quanovel.android.article.menu

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.Chapter
import jp.quanovel.android.presentation.helper.ActivityNavigator

class ChapterItem(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val chapter: Chapter?,
    val isHighlighted: Boolean
) : BaseObservable(), ListItem {

    override val type get() = ListItem.ItemType.CHAPTER

    /**
     * Fills R.string.chapter_format with the chapter number, so the wording comes from resources.
     */
    val label
        get() = chapter?.let {
            context.getString(R.string.chapter_format, it.number)
        }

    val title
        get() = chapter?.title

    val image
        get() = chapter?.image?.let { ResourcesCompat.getDrawable(context.resources, it, null) }

    override fun onClick(view: View) {
        // Same null guard as the fields: no chapter, no navigation.
        chapter?.let { navigator.openArticles(it) }
    }
}
