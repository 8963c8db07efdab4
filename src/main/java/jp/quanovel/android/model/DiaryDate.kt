/*
 * Holds a day as plain year, 1-based month and day numbers, with value equality. toString writes
 * the text form, the nested deserializer reads it back, and the Parcel form keeps the three ints
 * in a fixed order.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The calendar day of a diary entry, written "yyyy-MM-dd" in JSON and in the diary[date] part.
 */
class DiaryDate(val year: Int, val month: Int, val day: Int) : Parcelable {

    override fun equals(other: Any?): Boolean =
            other is DiaryDate && year == other.year && month == other.month && day == other.day

    /**
     * For 2024-03-05: (2024*31+3)*31+5 = 1945162.
     */
    override fun hashCode(): Int = (year * 31 + month) * 31 + day

    /**
     * Locale.US keeps the digits ASCII, and padding turns 2024, 3, 5 into "2024-03-05".
     */
    override fun toString(): String = String.format(Locale.US, "%d-%02d-%02d", year, month, day)

    /**
     * Start of this day in the default time zone.
     */
    fun toDate(): Date {
        val calendar = Calendar.getInstance()
        // Calendar months start at 0, hence month - 1.
        calendar.set(year, month - 1, day, 0, 0, 0)
        // set() keeps the current milliseconds, so they are cleared for an exact midnight.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
    }

    override fun describeContents(): Int = 0

    /**
     * Reads "yyyy-MM-dd"; an empty or malformed value becomes null.
     */
    class DiaryDateDeserializer : JsonDeserializer<DiaryDate> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DiaryDate? {
            val parts = json.asString.split("-")
            if (parts.size != 3) return null
            // The return inside map leaves deserialize, so "2024-0x-05" gives null. An empty value
            // splits into one part and has already failed the size check.
            val numbers = parts.map { it.toIntOrNull() ?: return null }
            return DiaryDate(numbers[0], numbers[1], numbers[2])
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiaryDate> = object : Parcelable.Creator<DiaryDate> {
            // Kotlin evaluates the arguments left to right, so the reads follow writeToParcel's
            // year, month, day order.
            override fun createFromParcel(parcel: Parcel): DiaryDate =
                    DiaryDate(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<DiaryDate?> = arrayOfNulls(size)
        }
    }
}
