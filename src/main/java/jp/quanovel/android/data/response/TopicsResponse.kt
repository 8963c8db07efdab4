/*
 * Topic page shared by getTopics and getFeaturedTopics, with an Article2 list, links and a count.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.PageLinks
import jp.quanovel.android.model.Article2

class TopicsResponse {

    val links: PageLinks? = null
    val topics: List<Article2>? = null
    val totalCount: Int = 0
}
