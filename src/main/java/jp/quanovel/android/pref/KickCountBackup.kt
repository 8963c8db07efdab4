/*
 * Data class holding a start time (default -1) and a count (default 0).
 */
package jp.quanovel.android.pref

data class KickCountBackup(
    var startTime: Long = -1,

    var count: Int = 0
) {
    override fun toString(): String = "BabyKickCountBackup(startTime=$startTime, count=$count)"
}
