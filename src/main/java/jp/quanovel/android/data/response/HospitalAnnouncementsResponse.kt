/*
 * Hospital announcement page with an availability flag that defaults to false, page links and a
 * count.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.HospitalAnnouncement
import jp.quanovel.android.model.PageLinks

class HospitalAnnouncementsResponse {

    /**
     * JvmName makes Java callers see isAvailable() instead of getAvailable().
     */
    @get:JvmName("isAvailable")
    val available: Boolean = false
    val hospitalAnnouncements: List<HospitalAnnouncement>? = null
    val links: PageLinks? = null
    val totalCount: Int = 0
}
