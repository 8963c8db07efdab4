/*
 * Wraps baby kick backups in a private field that only reflection can read.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.BabyKickForBackup

@Suppress("ArrayInDataClass")
class BabyKicksRequest(
        babyKicks: List<BabyKickForBackup>) {

    private val babyKicks = babyKicks
}
