/*
 * Reads and writes the stored auth credential through CredentialInfoStore. Each getter loads the
 * store again on every access, so it reflects the last save or clear instead of a cached copy. A
 * save persists a TokenStore built from the given AuthToken.
 */
package jp.quanovel.android.repository.credential

import android.content.Context
import jp.quanovel.android.model.AuthToken
import jp.quanovel.android.pref.CredentialInfoStore
import jp.quanovel.android.pref.TokenStore

class CredentialLocalDataSource(private val context: Context) {

    val accessToken: String?
        get() = CredentialInfoStore.load(context).accessToken

    val refreshToken: String?
        get() = CredentialInfoStore.load(context).refreshToken

    val expiryTime: Long
        get() = CredentialInfoStore.load(context).expiredAt

    fun saveCredential(credential: AuthToken) {
        val store = TokenStore()
        store.updateFromCredential(credential)
        CredentialInfoStore.save(context, store)
    }

    fun clearCredential() {
        CredentialInfoStore.clear(context)
    }
}
