/*
 * Supplies a month header row to the calendar adapter: its title and a stable item id, both taken
 * from the YearMonth.
 */
package jp.quanovel.android.presentation.screens.calendar

import android.content.Context
import android.text.format.DateFormat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.YearMonth

/**
 * The header row above a month's weeks; its title is the year and month.
 */
class MonthHeaderItem(private val context: Context, val yearMonth: YearMonth) : BaseObservable(), CalendarItem {

    /**
     * Formats the month's dateStart with the pattern in the chart_year_month_label string,
     * computed again on every read.
     */
    val title: String
        get() = DateFormat.format(context.getString(R.string.chart_year_month_label), yearMonth.dateStart).toString()

    override fun getType(): CalendarItem.ItemType {
        return CalendarItem.ItemType.MONTH_HEADER
    }

    /**
     * Example: a hash of 5 gives 155, plus type 0 for a header. Week rows add 1, so a header and a
     * week whose keys hash alike still get different ids.
     */
    override fun getItemId(): Long {
        return 31L * yearMonth.hashCode() + getType().value
    }
}
