/*
 * Holds one page of bookmarks with a total count and page links. They default to null or zero and
 * only reflection can change them.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.model.PageLinks

class AnnouncementsResponse {
    var announcements: List<Bookmark>? = null
        private set
    var totalCount: Int = 0
        private set
    var links: PageLinks? = null
        private set
}
