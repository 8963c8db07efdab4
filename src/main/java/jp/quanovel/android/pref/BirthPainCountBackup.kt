/*
 * Data class holding one start time, which defaults to -1.
 */
package jp.quanovel.android.pref

data class BirthPainCountBackup(
    var startTime: Long = -1
) {
    override fun toString(): String = "BirthPainCountBackup(startTime=$startTime)"
}
