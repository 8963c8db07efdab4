/*
 * Reply of postDiary and putDiary, holding the saved diary as an Announcement.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Announcement

class DiaryResponse {

    val diary: Announcement? = null
}
