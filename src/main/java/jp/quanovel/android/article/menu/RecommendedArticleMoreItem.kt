/*
 * A "more" row that opens the full list of recommended articles together with the section title on
 * tap.
 */
package jp.quanovel.android.article.menu

import android.view.View
import jp.quanovel.android.model.Article3
import jp.quanovel.android.presentation.helper.ActivityNavigator

class RecommendedArticleMoreItem(
    private val navigator: ActivityNavigator,
    private val title: String?,
    private val articles: List<Article3>
) : ListItem {

    /**
     * Stays bound to this row's title and article list, both fixed at construction.
     */
    override val type get() = ListItem.ItemType.RECOMMENDED_ARTICLE_MORE

    override fun onClick(view: View) {
        navigator.openArticles(title, articles)
    }
}
