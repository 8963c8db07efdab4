/*
 * Holds a message, its detail and an image URL, each nullable and read-only outside the class.
 */
package jp.quanovel.android.model

class PushMessage {
    var message: String? = null
        private set
    var detail: String? = null
        private set
    var imageUrl: String? = null
        private set
}
