/*
 * Reply of getTopic, holding one Article2 or null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Article2

class TopicResponse {

    val topic: Article2? = null
}
