/*
 * Holds a nullable article list and a nullable recommend title, both set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Article3

class RecommendedArticlesResponse {
    var articles: List<Article3>? = null
        private set
    var recommendTitle: String? = null
        private set
}
