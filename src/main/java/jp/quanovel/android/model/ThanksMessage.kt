/*
 * Immutable message holding a single body string, with data-class value equality.
 */
package jp.quanovel.android.model

data class ThanksMessage(
        val body: String
)
