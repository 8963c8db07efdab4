/*
 * Represents a single local calendar day that can be sent through a Parcel. It derives start and
 * end instants and the weekday from a lazily built Calendar set to midnight. Equality comes from
 * the data class fields, which lets isSameDay compare a Date simply by parsing it.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class YearMonthDay(val year: Int, val month: Int, val day: Int) : Parcelable {

    constructor(yearMonth: YearMonth, day: Int) : this(yearMonth.year, yearMonth.month, day)

    @IgnoredOnParcel
    val calendarStart: Calendar by lazy {
        Calendar.getInstance().apply {
            set(year, month - 1, day, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    @IgnoredOnParcel
    val calendarEnd: Calendar by lazy {
        (calendarStart.clone() as Calendar).apply {
            add(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MILLISECOND, -1)
        }
    }

    @IgnoredOnParcel
    val weekDay: Int by lazy {
        calendarStart.get(Calendar.DAY_OF_WEEK)
    }

    @IgnoredOnParcel
    val dateStart: Date by lazy {
        calendarStart.time
    }

    @IgnoredOnParcel
    val dateEnd: Date by lazy {
        calendarEnd.time
    }

    /**
     * The Date is reduced to its default-time-zone year, month and day, so any time within that
     * local day matches.
     */
    fun isSameDay(date: Date): Boolean {
        return this == parse(date)
    }

    fun isToday(): Boolean {
        return isSameDay(Date())
    }

    /**
     * Returns the cached instance itself, the same one that calendarEnd, weekDay and dateStart are
     * derived from.
     */
    fun toCalendar(): Calendar {
        return calendarStart
    }

    override fun toString(): String {
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day)
    }

    /**
     * The field order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
        parcel.writeInt(day)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearMonthDay> {
            override fun createFromParcel(parcel: Parcel) = YearMonthDay(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<YearMonthDay>(size)
        }

        @JvmStatic
        fun parse(date: Date): YearMonthDay {
            return Calendar.getInstance().run {
                time = date
                val year = get(Calendar.YEAR)
                val month = get(Calendar.MONTH) + 1
                val day = get(Calendar.DAY_OF_MONTH)
                YearMonthDay(year, month, day)
            }
        }
    }
}
