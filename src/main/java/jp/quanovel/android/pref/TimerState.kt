/*
 * Holds start, end and pause times; pauseTime starts at -1, the other two at 0.
 */
package jp.quanovel.android.pref

class TimerState {
    var startTime: Long = 0

    var endTime: Long = 0

    var pauseTime: Long = -1
}
