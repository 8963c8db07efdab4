/*
 * Reply of getUser, bundling the member, group, pregnancy and permission list; any field may be
 * null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Group
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.model.MemberAccess
import jp.quanovel.android.model.Pregnancy

data class UserResponse(
        val user: GroupMember?,
        val group: Group?,
        val pregnancy: Pregnancy?,
        val userPermissions: List<MemberAccess>?
)
