/*
 * Represents a 1-based calendar month that can be sent through a Parcel. It exposes derived views
 * that are built lazily from one private Calendar set to local midnight on the 1st. Only year and
 * month are written to the Parcel, so the derived fields are rebuilt after unparcelling. The
 * companion's parse converts a Date in the default time zone.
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
data class YearMonth(val year: Int, val month: Int) : Parcelable {

    constructor(yearMonthDay: YearMonthDay) : this(yearMonthDay.year, yearMonthDay.month)

    constructor(yearMonthWeek: YearMonthWeek) : this(yearMonthWeek.year, yearMonthWeek.month)

    /**
     * Weeks start on Sunday, and a single day counts as a week, which sets how weekCount and
     * WEEK_OF_MONTH split the month. Calendar months are 0-based, hence month - 1.
     */
    @IgnoredOnParcel
    private val calendar: Calendar by lazy {
        Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.SUNDAY
            minimalDaysInFirstWeek = 1
            set(year, month - 1, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    @IgnoredOnParcel
    val weekCount: Int by lazy {
        calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
    }

    @IgnoredOnParcel
    val firstWeek: Int by lazy {
        calendar.get(Calendar.DAY_OF_WEEK)
    }

    @IgnoredOnParcel
    val days: Int by lazy {
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    @IgnoredOnParcel
    val dateStart: Date by lazy {
        calendar.time
    }

    @IgnoredOnParcel
    val dateEnd: Date by lazy {
        (calendar.clone() as Calendar).run {
            add(Calendar.MONTH, 1)
            add(Calendar.MILLISECOND, -1)
            time
        }
    }

    @IgnoredOnParcel
    val dogsDayDateStart: DogsDayDate by lazy {
        DogsDayDate(dateStart)
    }

    @IgnoredOnParcel
    val dogsDayDateEnd: DogsDayDate by lazy {
        DogsDayDate(dateEnd)
    }

    /**
     * Difference in months, positive when this month is later. Year 5 month 3 against year 4 month
     * 11 gives (48+3) - (36+11) = 4.
     */
    fun between(yearMonth: YearMonth): Int {
        return ((year - 1) * 12 + this.month) - ((yearMonth.year - 1) * 12 + yearMonth.month)
    }

    override fun toString(): String {
        // Locale.US keeps the digits ASCII, and the month is zero-padded, as in 5-03.
        return String.format(Locale.US, "%d-%02d", year, month)
    }

    /**
     * The write order must match the read order in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(month)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YearMonth> {
            // Kotlin evaluates arguments left to right, so year is read before month.
            override fun createFromParcel(parcel: Parcel) = YearMonth(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<YearMonth>(size)
        }

        @JvmStatic
        fun parse(date: Date): YearMonth {
            return Calendar.getInstance().run {
                time = date
                val year = get(Calendar.YEAR)
                val month = get(Calendar.MONTH) + 1
                YearMonth(year, month)
            }
        }
    }
}
