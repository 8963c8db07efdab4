/*
 * Holds a nullable list of baby messages, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.BabyMessage

class BabyMessagesResponse {
    var babyMessages: List<BabyMessage>? = null
        private set
}
