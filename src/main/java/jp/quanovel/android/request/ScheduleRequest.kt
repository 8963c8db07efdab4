/*
 * Wraps one schedule in a private field that only reflection can read.
 */
package jp.quanovel.android.request

import jp.quanovel.android.model.Schedule

class ScheduleRequest(
        schedule: Schedule) {

    private val schedule = schedule
}
