package jp.quanovel.android.presentation.screens.calendar

/**
 * One row or cell of the calendar list: a month header, a week row or a day cell.
 */
interface CalendarItem {

    fun getType(): ItemType

    fun getItemId(): Long

    enum class ItemType(val value: Int) {
        MONTH_HEADER(0),
        WEEK(1),
        DAY(2)
    }
}
