/*
 * Wraps a thanks message as userFeedback, and equality compares it.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.ThanksMessage

data class ThanksMessageRequest(
        val userFeedback: ThanksMessage)
