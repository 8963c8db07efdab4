/*
 * A list entry with no data of its own that marks the start of the event section.
 */
package jp.quanovel.android.presentation.screens.schedules

class EventScheduleHeaderItem : ScheduleItem {
    override val type: ScheduleItem.Type
        get() = ScheduleItem.Type.EVENT_SCHEDULE_HEADER
}
