/*
 * Keeps the Firebase token and its enabled flag in FirebaseTokenStore. saveToken loads the stored
 * EnabledText, sets both fields and saves it back, and token loads it again on each access.
 */
package jp.quanovel.android.service

import android.content.Context
import jp.quanovel.android.pref.EnabledText
import jp.quanovel.android.pref.FirebaseTokenStore

class FirebaseTokenLocalDataSource(private val context: Context) {

  val token: EnabledText
    get() = FirebaseTokenStore.load(context)

  fun clearToken() {
    FirebaseTokenStore.clear(context)
  }

  fun saveToken(token: String?, enabled: Boolean) {
    val settings = FirebaseTokenStore.load(context)
    // A null token is written as is, with the flag still updated.
    settings.text = token
    settings.isEnabled = enabled
    FirebaseTokenStore.save(context, settings)
  }
}
