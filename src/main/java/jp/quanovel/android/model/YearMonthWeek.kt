/*
 * Identifies a week within a month, with a 1-based month and weeks that start on Sunday and are
 * cut at the month's edges. parse maps a Date to this form, and the lazy properties derive the
 * week's bounds: calendarMonthStart anchors them, calendarStart steps back to Sunday and
 * calendarEnd steps forward to Saturday or the month's last day. The init block forces
 * weekCountInMonth, so the month calendar is built during construction and an out-of-range week
 * fails at once. Parcel reads and writes use year, month, week order.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.WEEK_OF_MONTH
import java.util.Date
import java.util.Locale

@Parcelize
data class YearMonthWeek(val year: Int, val month: Int, val week: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearMonthWeek> {
            // Reads the three ints in the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = YearMonthWeek(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<YearMonthWeek>(size)
        }

        @JvmStatic
        fun parse(date: Date): YearMonthWeek {
            // Sunday and a one-day first week are set before the time, so WEEK_OF_MONTH counts
            // Sunday-started weeks whatever the device locale's default is.
            val calendar = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.SUNDAY
                minimalDaysInFirstWeek = 1
                time = date
            }

            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based, so 1 is added to match the month field.
            val month = calendar.get(Calendar.MONTH) + 1
            val weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)
            return YearMonthWeek(year, month, weekOfMonth)
        }
    }

    val dateStart: Date by lazy {
        calendarStart.time
    }

    val dateEnd: Date by lazy {
        calendarEnd.time
    }

    /**
     * Week 1 begins on the 1st whatever weekday that is. When the 1st is a Wednesday, week 2 adds
     * 7 days to reach the 8th, also a Wednesday, and steps back to Sunday the 5th.
     */
    val calendarStart: Calendar by lazy {
        if (week == 1) {
            calendarMonthStart
        } else {
            val calendar = (calendarMonthStart.clone() as Calendar).also {
                it.add(Calendar.WEEK_OF_MONTH, week - 1)
            }

            if (calendar.get(DAY_OF_WEEK) != Calendar.SUNDAY) {
                getPreviousWeekDay(calendar, Calendar.SUNDAY)
            } else {
                calendar
            }
        }
    }

    /**
     * Adding week-1 weeks to the 1st, then a day, then minus one millisecond lands at 23:59:59.999
     * on that day; later steps move only the date, so this time is kept. With the 1st on a
     * Wednesday in a 31-day month, week 1 runs to Saturday the 4th, and week 5 moves from the 29th
     * to the 31st, where the loop stops at daysInMonth.
     */
    val calendarEnd: Calendar by lazy {
        (calendarMonthStart.clone() as Calendar)
                .also { it.add(Calendar.WEEK_OF_MONTH, week - 1) }
                .also { it.add(Calendar.DAY_OF_MONTH, 1) }
                .also { it.add(Calendar.MILLISECOND, -1) }
                .also {
                    // 土曜日まで進め、月外になる場合は月末日を終了日とする
                    if (it.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY || it.get(Calendar.MONTH) != this@YearMonthWeek.month - 1) {
                        // The else branch covers an anchor already past the month: with the 1st on
                        // a Saturday in a 31-day month, week 6 adds 35 days, lands on a Saturday
                        // in the next month and is set back to the 31st.
                        when {
                            it.get(Calendar.MONTH) == this@YearMonthWeek.month - 1 -> {
                                do {
                                    it.add(DAY_OF_MONTH, 1)
                                } while (it.get(DAY_OF_WEEK) != Calendar.SATURDAY && it.get(Calendar.DAY_OF_MONTH) < daysInMonth)

                                if (it.get(Calendar.MONTH) == this@YearMonthWeek.month - 1) {
                                    it
                                } else {
                                    it.set(this@YearMonthWeek.year, this@YearMonthWeek.month - 1, this@YearMonthWeek.daysInMonth)
                                    it
                                }
                            }
                            else -> {
                                it.set(this@YearMonthWeek.year, this@YearMonthWeek.month - 1, this@YearMonthWeek.daysInMonth)
                                it
                            }
                        }
                    } else {
                        it
                    }
                }
    }

    /**
     * Day-of-month numbers of the week's bounds, such as 5 and 11 for week 2 when the 1st is a
     * Wednesday.
     */
    val firstDay by lazy {
        calendarStart.get(Calendar.DAY_OF_MONTH)
    }

    val lastDay by lazy {
        calendarEnd.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Midnight on the 1st, with the same Sunday-first, one-day-first-week rules as parse so
     * WEEK_OF_MONTH values agree; MILLISECOND is cleared separately because this set call leaves
     * it untouched.
     */
    private val calendarMonthStart: Calendar by lazy {
        Calendar.getInstance()
                .also { it.firstDayOfWeek = Calendar.SUNDAY }
                .also { it.minimalDaysInFirstWeek = 1 }
                .also { it.set(year, month - 1, 1, 0, 0, 0) }
                .also { it.set(Calendar.MILLISECOND, 0) }
    }

    private val daysInMonth: Int by lazy {
        calendarMonthStart.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Reaches 6 when the 1st falls late in the week, such as a 31-day month starting on a
     * Saturday.
     */
    private val weekCountInMonth: Int by lazy {
        calendarMonthStart.getActualMaximum(WEEK_OF_MONTH)
    }

    init {
        // Rejects week 0 or less and any week past the month's last week.
        if (week <= 0) throw IllegalArgumentException("weekDay is 1 or more.")
        if (week > weekCountInMonth) throw IllegalArgumentException("weekDay is over.")
    }

    /**
     * Works on a clone, leaving the input untouched, and always moves at least one day back, so a
     * day already on dayOfWeek yields the one a week earlier; calendarStart calls it only when the
     * day is not a Sunday.
     */
    private fun getPreviousWeekDay(calendar: Calendar, dayOfWeek: Int): Calendar {
        val copied = calendar.clone() as Calendar
        do {
            copied.add(DAY_OF_MONTH, -1)
        } while (copied.get(DAY_OF_WEEK) != dayOfWeek)
        return copied
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(week)
    }

    override fun describeContents(): Int = 0

    /**
     * Pads month and week to two digits, so month 3 week 2 ends in -03-W02.
     */
    override fun toString(): String = java.lang.String.format(Locale.US, "%d-%02d-W%02d", year, month, week)
}
