/*
 * Holds a nullable list of schedules, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Schedule

class SchedulesResponse {
    var schedules: List<Schedule>? = null
        private set
}
