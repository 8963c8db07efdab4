/*
 * Binds a category row: name, caption, icon and a rounded background tinted with the category's
 * color. Every property tolerates a null category, which shows brand color and nulls for the text
 * and icon.
 */
package jp.quanovel.android.article.menu

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.Category
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.ColorResolver

class CategoryItem internal constructor(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val category: Category?,
    colorResolver: ColorResolver,
    val isHighlighted: Boolean
) : BaseObservable(), ListItem {

    /**
     * Resolved once on first use. A null category falls straight to the brand color resource,
     * while a present one lets the resolver fall back to brand if its color cannot be used.
     */
    private val color by lazy {
        if (category != null) colorResolver.getColorOrDefault(category.color, R.color.brand)
        else ResourcesCompat.getColor(context.resources, R.color.brand, null)
    }

    override val type get() = ListItem.ItemType.CATEGORY

    val name
        get() = category?.name

    val caption
        get() = category?.caption

    val icon
        get() = category?.image?.let {
            ResourcesCompat.getDrawable(context.resources, it, null)
        }

    /**
     * mutate() gives this drawable its own state, so tinting it does not recolor other users of
     * the shared rounded_corners resource. Each read builds a new drawable.
     */
    val background
        get() = (ResourcesCompat.getDrawable(context.resources, R.drawable.rounded_corners,
                null)?.mutate() as GradientDrawable?)?.apply {
            setColor(color)
        }

    override fun onClick(view: View) {
        // A null category makes the tap a no-op.
        category?.let { navigator.openArticles(it, 0) }
    }
}
