/*
 * Implements UserInfoRepository by delegating to UserInfoLocalDataSource. setGroup maps to
 * updateUserInfo, which changes only the family field, and profile reloads the preferences on each
 * read.
 */
package jp.quanovel.android.preferences

import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.Group
import jp.quanovel.android.model.GroupMember
import jp.quanovel.android.pref.CurrentUserStore

class UserInfoLocalRepository(private val localDataSource: UserInfoLocalDataSource) : UserInfoRepository {
  override val profile: CurrentUserStore
    get() = localDataSource.userInfoEntity

  override fun setUser(user: GroupMember) {
    localDataSource.saveUser(user)
  }

  /**
   * Null is allowed here and sets the stored family to null.
   */
  override fun setGroup(group: Group?) {
    localDataSource.updateUserInfo(group)
  }

  override fun clear() {
    localDataSource.clearUserInfo()
  }
}
