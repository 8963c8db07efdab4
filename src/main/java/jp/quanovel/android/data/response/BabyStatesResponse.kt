/*
 * Holds baby states as push messages. Unlike the other list holders here, it defaults to an empty
 * list, not null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.PushMessage

class BabyStatesResponse {
    val babyStates: List<PushMessage> = emptyList()
}
