package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import jp.quanovel.android.util2.DateUtils
import java.lang.reflect.Type
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Day of a diary entry (year, month 1-12, day 1-31), sent and read as "yyyy-MM-dd".
 */
class DiaryDate(val year: Int, val month: Int, val day: Int) : Parcelable {

    fun toDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    override fun toString(): String = String.format(Locale.US, "%d-%02d-%02d", year, month, day)

    class DiaryDateDeserializer : JsonDeserializer<DiaryDate> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DiaryDate? {
            val value = json.asString
            if (value.isNullOrEmpty()) {
                return null
            }
            try {
                val calendar = Calendar.getInstance()
                calendar.time = DateUtils.parseDate(value, "yyyy-MM-dd")
                return DiaryDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
            } catch (e: ParseException) {
                return null
            }
        }
    }

    constructor(src: Parcel) : this(src.readInt(), src.readInt(), src.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
        dest.writeInt(day)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiaryDate> = object : Parcelable.Creator<DiaryDate> {
            override fun createFromParcel(parcel: Parcel): DiaryDate = DiaryDate(parcel)
            override fun newArray(size: Int): Array<DiaryDate?> = arrayOfNulls(size)
        }
    }
}
