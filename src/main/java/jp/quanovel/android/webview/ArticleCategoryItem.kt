/*
 * View model for one category cell. It shows the category name and, on tap, passes a copy of the
 * category tinted with its color to the listener that was set last.
 */
package jp.quanovel.android.webview

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.model.Category
import jp.quanovel.android.core.base.Refreshable

internal class ArticleCategoryItem(private val category: Category,
                                   val color: Int) : BaseObservable(), Refreshable {

    val name get() = category.name

    private var clickListener: CategoryClickListener? = null

    fun setClickListener(clickListener: CategoryClickListener?) {
        this.clickListener = clickListener
    }

    fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Hand out a copy that carries the header color
        val clickedCategory = Category(category)
        clickedCategory.setColor(color)
        // With no listener set, or after refresh, a tap does nothing.
        clickListener?.onCategoryClick(clickedCategory)
    }

    /**
     * Drops the click listener; later clicks are ignored.
     */
    override fun refresh() {
        clickListener = null
    }

    interface CategoryClickListener {
        fun onCategoryClick(category: Category)
    }
}
