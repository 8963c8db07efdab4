/*
 * Adapts the credential data source to TokenRepository: token maps to the access token, id to the
 * expiry time and name to the refresh token. Every member is synchronized on this instance, so
 * reads never interleave with a save or clear.
 */
package jp.quanovel.android.repository.credential

import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.model.AuthToken

class CredentialRepositoryImpl(private val localDataSource: CredentialLocalDataSource) : TokenRepository {

    @get:Synchronized
    override val token: String?
        get() = localDataSource.accessToken

    @get:Synchronized
    override val id: Long
        get() = localDataSource.expiryTime

    @get:Synchronized
    override val name: String?
        get() = localDataSource.refreshToken

    @Synchronized
    override fun save(credential: AuthToken?) {
        // A null credential is ignored, which leaves any stored one intact.
        if (credential != null) {
            localDataSource.saveCredential(credential)
        }
    }

    @Synchronized
    override fun clear() {
        localDataSource.clearCredential()
    }
}
