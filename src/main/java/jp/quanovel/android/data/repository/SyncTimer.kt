/*
 * Declares start and stop calls, a running flag, a mutable Long interval and one listener setter.
 */
package jp.quanovel.android.data.repository

import jp.quanovel.android.pref.BirthPainCountBackup

interface SyncTimer {
    fun start()
    fun stop()
    fun setListener(listener: BirthPainCountBackup)

    val isRunning: Boolean

    var interval: Long
}
