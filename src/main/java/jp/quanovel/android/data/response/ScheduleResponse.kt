/*
 * Holds a single nullable schedule, set only by reflection.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.Schedule

class ScheduleResponse {
    var schedule: Schedule? = null
        private set
}
