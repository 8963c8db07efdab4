/*
 * Holds a page of questions as articles with a total count and page links, which default to null
 * or zero.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Article
import jp.quanovel.android.model.PageLinks

class QuestionsResponse {
    var questions: List<Article>? = null
        private set
    var totalCount: Int = 0
        private set
    var links: PageLinks? = null
        private set
}
