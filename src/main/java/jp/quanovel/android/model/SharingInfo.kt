/*
 * Holds a sharing id with created and updated Long timestamps, all read-only outside the class.
 */
package jp.quanovel.android.model

class SharingInfo {
    var sharingId: String? = null
        private set
    var createdAt: Long = 0
        private set
    var updatedAt: Long = 0
        private set
}
