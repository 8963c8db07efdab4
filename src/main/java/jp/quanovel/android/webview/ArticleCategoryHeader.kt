/*
 * Backs a data-bound header row of the article list. It exposes the title and subtitle, visibility
 * flags for the subtitle and the category strip, a solid background, and a freshly inflated cell
 * view for each category. Each cell gets its own ArticleCategoryItem that carries the header's
 * color and the shared click listener, so a tap on any cell reaches the same listener.
 */
package jp.quanovel.android.webview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.databinding.ViewArticleCategoryCellBinding
import jp.quanovel.android.model.Category

internal class ArticleCategoryHeader(private val context: Context,
                                              val title: String?,
                                              val subtitle: String?,
                                              private val backgroundColor: Int,
                                              private val categories: List<Category>?,
                                              private val categoryClickListener: ArticleCategoryItem.CategoryClickListener?) : BaseObservable(), ArticleRowItem {

    override val itemType: ArticleRowItem.ItemType
        get() = ArticleRowItem.ItemType.HEADER
    /**
     * Uses the same null-or-empty test as subtitleVisibility, so the two always agree.
     */
    val hasSubtitle get() = !subtitle.isNullOrEmpty()

    // One inflated category cell per category, tinted with the header color
    val categoryViews: List<View>
        get() = if (categories.isNullOrEmpty()) {
            listOf()
        } else {
            // Each read of categoryViews inflates new views and new view models, so a second read
            // returns a different set from the views added earlier.
            val inflater = LayoutInflater.from(context)
            categories.map { category ->
                ViewArticleCategoryCellBinding.inflate(inflater).apply {
                    viewModel = ArticleCategoryItem(category, backgroundColor).apply {
                        setClickListener(categoryClickListener)
                    }
                }.root
            }
        }

    /**
     * Here backgroundColor is used directly as a color value, whereas ArticleItem resolves its
     * background as a resource id.
     */
    fun createBackground(): Drawable = ColorDrawable(backgroundColor)

    /**
     * Holds nothing to release.
     */
    override fun refresh() {}

    val subtitleVisibility
        get() = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

    val categoryVisibility
        get() = if (categories.isNullOrEmpty()) View.GONE else View.VISIBLE

}
