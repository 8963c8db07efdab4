/*
 * Declares the current profile with setters for its GroupMember and nullable Group, which
 * UserPregnancyLoader fills from the server.
 */
package jp.quanovel.android.data.repository

import jp.quanovel.android.model.Group
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.pref.CurrentUserStore

interface UserInfoRepository {
    val profile: CurrentUserStore
    fun clear()

    fun setUser(user: GroupMember)
    fun setGroup(group: Group?)
}
