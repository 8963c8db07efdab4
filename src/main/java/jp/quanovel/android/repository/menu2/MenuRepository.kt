/*
 * Passes menu requests straight to the local data source; the returned Single does its work on
 * subscription.
 */
package jp.quanovel.android.repository.menu2

import io.reactivex.Single
import jp.quanovel.android.model.SettingGroup

class MenuRepository(private val localDataSource: MenuLocalDataSource) {
    fun getMenuItems(): Single<List<SettingGroup>> {
        return localDataSource.getMenuItems()
    }
}
