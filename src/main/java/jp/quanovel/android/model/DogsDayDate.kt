/*
 * Holds a calendar date as year, month 1-12 and day, and turns it into a Calendar or Date at local
 * midnight on demand. Equality and hashing use only those three fields. The Gson serializer writes
 * toString's year-month-day text, and the deserializer reads such text back through parse.
 * Parceling writes year, month and day in that order, and the Parcel constructor reads them in the
 * same order.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import jp.quanovel.android.util2.DateUtils
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DogsDayDate : Parcelable {
    var year: Int = 0
        private set
    var month: Int = 0 // 1-12
        private set
    var day: Int = 0 // 1-31
        private set

    /**
     * Built on first use and then cached. toCalendar returns this same instance, so a caller that
     * changes it before toDate is first called also changes the cached Date.
     */
    private val calendarStart: Calendar by lazy {
        val calendar = Calendar.getInstance()
        // Month goes back to Calendar's 0-based index (month 3 becomes index 2), and hour, minute
        // and second are cleared so the value is the start of the day in the default time zone.
        calendar.set(year, month - 1, day, 0, 0, 0) // 日付の開始時刻に
        // The six-argument set leaves the current millisecond from getInstance in place, so it is
        // cleared here so that equal dates give equal Date values.
        calendar.set(Calendar.MILLISECOND, 0)
        calendar
    }

    private val dateStart: Date by lazy {
        return@lazy this.calendarStart.time
    }

    constructor()

    constructor(year: Int, month: Int, day: Int) {
        this.year = year
        this.month = month
        this.day = day
    }

    /**
     * Fields are read in the default time zone, so the same instant can give a different day on a
     * device in another zone.
     */
    constructor(date: Date) {
        val calendar = Calendar.getInstance()
        calendar.time = date
        this.year = calendar.get(Calendar.YEAR)
        this.month = calendar.get(Calendar.MONTH) + 1 // 0-11 -> 1-12 に
        this.day = calendar.get(Calendar.DAY_OF_MONTH)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        val r = other as DogsDayDate

        if (year != r.year) return false
        if (month != r.month) return false
        if (day != r.day) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        return result
    }

    class DogsDayDateSerializer : JsonSerializer<DogsDayDate> {
        override fun serialize(src: DogsDayDate?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // The year is not zero-padded here: year 7, month 3, day 5 is written as "7-03-05".
            return if (src != null) JsonPrimitive(src.toString())
            else JsonNull.INSTANCE
        }
    }

    class DogsDayDateDeserializer : JsonDeserializer<DogsDayDate> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DogsDayDate? {
            val value = json.asString

            // An empty string gives null, and so does a ParseException caught below, so badly
            // formatted text becomes a null value instead of a failed read.
            if (value.isNullOrEmpty()) {
                return null
            }

            try {
                return parse(value)
            } catch (e: ParseException) {
                // invalid format
            }

            return null
        }
    }

    fun toCalendar(): Calendar {
        return calendarStart
    }

    fun toDate(): Date {
        return dateStart
    }

    override fun toString(): String {
        // Locale.US keeps the digits ASCII whatever the device locale is, so the text matches what
        // parse expects.
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day)
    }

    /**
     * Parcel
     */

    constructor(src: Parcel) {
        this.year = src.readInt()
        this.month = src.readInt()
        this.day = src.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.year)
        dest.writeInt(this.month)
        dest.writeInt(this.day)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        @Throws(ParseException::class)
        private fun parse(value: String): DogsDayDate {
            if (value.isEmpty()) {
                throw IllegalArgumentException("parse value is invalid.")
            }

            // Text is parsed to a Date first, then split back into fields in the default time zone
            // by the Date overload.
            val date = DateUtils.parseDate(value, "yyyy-MM-dd")
            return parse(date)
        }

        @JvmStatic
        private fun parse(date: Date): DogsDayDate {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1 // 0-11 -> 1-12 に
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            return DogsDayDate(year, month, day)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DogsDayDate> = object : Parcelable.Creator<DogsDayDate> {
            override fun createFromParcel(parcel: Parcel): DogsDayDate {
                return DogsDayDate(parcel)
            }

            override fun newArray(size: Int): Array<DogsDayDate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
