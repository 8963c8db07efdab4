/*
 * Holds a page of articles with a total count and page links, which default to null or zero.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Article3
import jp.quanovel.android.model.PageLinks

class ArticlesResponse {
    var articles: List<Article3>? = null
        private set
    var totalCount: Int = 0
        private set
    var links: PageLinks? = null
        private set
}
