/*
 * Every schedule list entry reports a Type, whose integer value can serve as a list view type.
 * fromValue maps that integer back to a Type.
 */
package jp.quanovel.android.presentation.screens.schedules

import jp.quanovel.android.core.base.Refreshable

interface ScheduleItem : Refreshable {
    val type: Type

    enum class Type(val value: Int) {
        PREGNANCY_PHASE(0),
        EVENT_SCHEDULE_HEADER(1),
        EVENT(2),
        USER_SCHEDULE(3),
        USER_SCHEDULE_EMPTY(4),
        EVENT_SCHEDULE_FOOTER(5)
        ;

        companion object {
            /**
             * Returns null for an integer that matches no entry, for example 6.
             */
            fun fromValue(value: Int): Type? {
                return values().find { it.value == value }
            }
        }
    }
}
