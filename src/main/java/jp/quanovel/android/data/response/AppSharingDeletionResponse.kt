/*
 * Reply of DELETE /api/app_sharing, holding a nullable group and member.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Group
import jp.quanovel.android.model.GroupMember

class AppSharingDeletionResponse {

    val group: Group? = null
    val user: GroupMember? = null
}
