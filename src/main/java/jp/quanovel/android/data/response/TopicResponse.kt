package jp.quanovel.android.data.response

import jp.quanovel.android.model.Topic

/**
 * topic stays null when the reply lacks it, so callers must null-check it.
 */
class TopicResponse {

    val topic: Topic? = null
}
