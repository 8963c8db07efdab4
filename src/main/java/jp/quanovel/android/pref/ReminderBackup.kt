/*
 * Plain mutable holder for a reminder index, three timestamps and three state flags.
 */
package jp.quanovel.android.pref

class ReminderBackup {
    var index = 0

    var startTime: Long = 0

    var endTime: Long = 0

    var lastTime: Long = 0

    var isActive = false

    var isStarted = false

    var isFinished = false
}
