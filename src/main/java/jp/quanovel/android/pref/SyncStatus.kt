/*
 * Mutable sync timestamps and flags; every flag except isVisible also has a read-only alias
 * without the "is" prefix that returns the same value.
 */
package jp.quanovel.android.pref

class SyncStatus {
    var lastSyncTime: Long = 0
    var nextSyncTime: Long = 0
    var lastCheckTime: Long = 0
    var isSynced = false
    var isDirty = false
    var isEnabled = false
    var isVisible = false
    var isNotified = false
    var isPaused = false
    var isHidden = false
    var isLocked = false
    /**
     * The only flag that starts true; every other flag starts false.
     */
    var isReady = true
    var isFailed = false

    val synced: Boolean
        get() = isSynced

    val dirty: Boolean
        get() = isDirty

    val enabled: Boolean
        get() = isEnabled

    val notified: Boolean
        get() = isNotified

    val paused: Boolean
        get() = isPaused

    val hidden: Boolean
        get() = isHidden

    val locked: Boolean
        get() = isLocked

    val ready: Boolean
        get() = isReady

    val failed: Boolean
        get() = isFailed
}
