/*
 * Message text with an optional URL; toBabyMessage wraps the text as a one-element list.
 */
package jp.quanovel.android.model

data class PostpartumBabyMessage(
        /**
         * ベビー管理 メッセージ本文
         */
        val text: String,

        /**
         * メッセージ本文に関連付けられたURL
         */
        val url: String?
) {

    fun toBabyMessage(): BabyMessage {
        return BabyMessage(texts = listOf(text), url = url)
    }

}
