/*
 * Diary page of Announcement entries, with page links and a count that defaults to 0.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Announcement
import jp.quanovel.android.model.PageLinks

class DiariesResponse {

    val diaries: List<Announcement>? = null
    val links: PageLinks? = null
    val totalCount: Int = 0
}
