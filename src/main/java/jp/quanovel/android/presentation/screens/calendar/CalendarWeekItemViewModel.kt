package jp.quanovel.android.presentation.screens.calendar

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import java.util.Calendar
import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.model.YearMonthWeek
import jp.quanovel.android.presentation.screens.calendar.item.CalendarItemListener

/**
 * One week row of the calendar: seven columns from Sunday to Saturday. Columns outside the month
 * (the first and last weeks are cut at the month's edges) have no day and stay invisible, keeping
 * their space. Dogs days and schedules set on the row go to the days they fall on.
 */
class CalendarWeekItemViewModel(
    private val context: Context,
    val yearMonthWeek: YearMonthWeek,
    private val pregnancy: CalendarViewModel.CalendarPregnancy
) : BaseObservable(), CalendarItem {

    var listener: CalendarItemListener? = null

    /**
     * The day of each column, index 0 being Sunday; null where the column is outside the month.
     */
    val days: List<CalendarDayViewModel?>

    var pregnancyEvents: List<DogsDay> = emptyList()
        set(value) {
            field = value
            days.forEach { day ->
                day?.setBaby(value.firstOrNull { it.date?.let { date -> YearMonthDay(date.year, date.month, date.day) } == day.getDay() })
            }
        }

    var userSchedules: List<Schedule> = emptyList()
        set(value) {
            field = value
            days.forEach { day ->
                if (day != null) {
                    val yearMonthDay = day.getDay()
                    day.setSchedules(value.filter { schedule ->
                        val date = schedule.date
                        date != null && !date.before(yearMonthDay.dateStart) && !date.after(yearMonthDay.dateEnd)
                    })
                }
            }
        }

    private val dayListener = object : CalendarDayViewModel.CalendarDayListener {
        override fun onDayChanged(day: YearMonthDay, schedules: List<Schedule>, eventTypes: List<BabyDateType>, baby: DogsDay?) {
            listener?.onDayChanged(day, schedules, eventTypes, baby)
        }
    }

    init {
        val columns = arrayOfNulls<CalendarDayViewModel>(7)
        for (dayOfMonth in yearMonthWeek.firstDay..yearMonthWeek.lastDay) {
            val yearMonthDay = YearMonthDay(yearMonthWeek.year, yearMonthWeek.month, dayOfMonth)
            val column = yearMonthDay.calendarStart.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
            columns[column] = CalendarDayViewModel(context, yearMonthDay, pregnancy).also { it.setListener(dayListener) }
        }
        days = columns.toList()
    }

    private fun visibilityAt(column: Int): Int = if (days[column] != null) View.VISIBLE else View.INVISIBLE

    fun getFirstDayVisibility(): Int = visibilityAt(0)

    fun getSecondDayVisibility(): Int = visibilityAt(1)

    fun getThirdDayVisibility(): Int = visibilityAt(2)

    fun getFourthDayVisibility(): Int = visibilityAt(3)

    fun getFifthDayVisibility(): Int = visibilityAt(4)

    fun getSixthDayVisibility(): Int = visibilityAt(5)

    fun getSeventhDayVisibility(): Int = visibilityAt(6)

    override fun getType(): CalendarItem.ItemType {
        return CalendarItem.ItemType.WEEK
    }

    override fun getItemId(): Long {
        return 31L * yearMonthWeek.hashCode() + getType().value
    }
}
