package jp.quanovel.android.presentation.screens.calendar.item

import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay

/**
 * Receives the day a calendar item shows when it is picked.
 */
interface CalendarItemListener {
    fun onDayChanged(
        yearMonthDay: YearMonthDay,
        userSchedules: List<Schedule>,
        pregnancyEvents: List<BabyDateType>,
        dogsDay: DogsDay?
    )
}
