/*
 * Wraps a non-null list of postpartum baby messages, and equality compares that list.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.PostpartumBabyMessage

data class PostpartumBabyMessagesResponse(
        val postpartumMessages: List<PostpartumBabyMessage>)
