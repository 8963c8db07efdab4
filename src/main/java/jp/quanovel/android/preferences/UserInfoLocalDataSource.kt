/*
 * Stores the current user and their group in UserInfoPreferences. Each update loads the stored
 * CurrentUserStore, replaces one field and saves it. Setting the user therefore keeps the group,
 * and setting the group keeps the user. userInfoEntity calls load on every read.
 */
package jp.quanovel.android.preferences

import android.content.Context
import jp.quanovel.android.model.Group
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.pref.CurrentUserStore
import jp.quanovel.android.pref.UserInfoPreferences

class UserInfoLocalDataSource(private val context: Context) {

  val userInfoEntity: CurrentUserStore
    get() = UserInfoPreferences.load(context)

  fun clearUserInfo() {
    UserInfoPreferences.clear(context)
  }

  fun updateUserInfo(group: Group?) {
    val userInfo = UserInfoPreferences.load(context)
    // A null group is assigned as is, which clears the family while the user stays.
    userInfo.family = group
    UserInfoPreferences.save(context, userInfo)
  }

  fun saveUser(user: GroupMember) {
    val userInfo = UserInfoPreferences.load(context)
    userInfo.user = user
    UserInfoPreferences.save(context, userInfo)
  }
}
