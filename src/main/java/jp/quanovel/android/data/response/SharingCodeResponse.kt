/*
 * Reply of requestSharingCode, holding the issued SharingInfo or null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.SharingInfo

class SharingCodeResponse {

    val sharingCode: SharingInfo? = null
}
