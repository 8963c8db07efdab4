/*
 * Declares an id, a nullable name and a nullable token, saved from an AuthToken that may be null.
 */
package jp.quanovel.android.data.repository

import jp.quanovel.android.model.AuthToken

interface TokenRepository {
    val id: Long
    val name: String?
    val token: String?

    fun save(authToken: AuthToken?)
    fun clear()
}
