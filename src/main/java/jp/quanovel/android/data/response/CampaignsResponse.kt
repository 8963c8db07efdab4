/*
 * Campaign page with a Guide list, page links, and a total count that defaults to 0.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Guide
import jp.quanovel.android.model.PageLinks

class CampaignsResponse {
    val campaigns: List<Guide>? = null
    val links: PageLinks? = null
    val totalCount: Int = 0
}
