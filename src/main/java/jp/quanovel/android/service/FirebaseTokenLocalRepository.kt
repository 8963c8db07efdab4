/*
 * Implements SettingsRepository over FirebaseTokenLocalDataSource; settings reloads the store on
 * each read, and setValue writes the value and the flag together.
 */
package jp.quanovel.android.service

import jp.quanovel.android.data.repository.SettingsRepository

class FirebaseTokenLocalRepository constructor(private val localDataSource: FirebaseTokenLocalDataSource) : SettingsRepository {
  override val settings get() = localDataSource.token
  override fun setValue(value: String, enabled: Boolean) {
    localDataSource.saveToken(value, enabled)
  }

  override fun clear() {
    localDataSource.clearToken()
  }
}
