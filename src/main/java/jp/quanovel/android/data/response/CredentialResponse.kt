/*
 * Reply of updateCredential, holding the returned AuthToken or null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.AuthToken

class CredentialResponse {

    val credential: AuthToken? = null
}
