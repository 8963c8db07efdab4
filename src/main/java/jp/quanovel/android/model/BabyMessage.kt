/*
 * Immutable pair of optional message text lines and an optional URL string.
 */
package jp.quanovel.android.model

data class BabyMessage(val texts: List<String>?,
                       val url: String?)
