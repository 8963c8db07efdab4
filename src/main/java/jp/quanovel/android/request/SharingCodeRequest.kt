/*
 * Nests a sharing id and a password under one sharingCode field, which the constructor builds.
 */
package jp.quanovel.android.request

class SharingCodeRequest(
        sharingId: String,
        password: String) {

    private val sharingCode = SharingCode(
            sharingId = sharingId,
            password = password)

    private class SharingCode(
            private val sharingId: String,
            private val password: String)
}
