/*
 * Keeps access and refresh tokens and an expiry value copied from an AuthToken.
 */
package jp.quanovel.android.pref

import jp.quanovel.android.model.AuthToken

class TokenStore {
    var accessToken: String? = null

    var refreshToken: String? = null

    var expiredAt: Long = 0

    fun updateFromCredential(credential: AuthToken) {
        accessToken = credential.accessToken
        refreshToken = credential.refreshToken
        // A null expiredAt keeps the previously stored expiry instead of resetting it.
        credential.expiredAt?.let {
            expiredAt = it.toLong()
        }
    }
}
