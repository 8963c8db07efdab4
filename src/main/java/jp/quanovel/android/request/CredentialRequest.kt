/*
 * Wraps one credential in a private field that only reflection can read.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.AuthToken

class CredentialRequest(
    credential: AuthToken) {

    private val credential = credential
}
