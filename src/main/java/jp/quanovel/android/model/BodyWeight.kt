/*
 * Holds one dated body-weight entry, passes it between Android components as a Parcelable, and
 * turns it into a backup record with a text date. The secondary constructor reads what
 * writeToParcel writes, in the same order: id, ISO date text, weight. The nested converter maps a
 * LocalDate to its ISO text and back with toString and parse.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import org.joda.time.LocalDate

data class BodyWeight(
        val id: Long = 0,
        var date: LocalDate,
        var value: Float
) : Parcelable {

    /**
     * LocalDate.parse throws if the string is not ISO year-month-day text.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            LocalDate.parse(parcel.readString()),
            parcel.readFloat()) {
    }

    class BodyWeightConverter {
        companion object {

            @JvmStatic
            fun serialize(source: LocalDate): String {
                return source.toString()
            }

            @JvmStatic
            fun deserialize(serialized: String): LocalDate {
                return LocalDate.parse(serialized)
            }
        }
    }

    fun toBackupObject(): BodyWeightForBackup {
        // Goes through java.util.Date and Android's DateFormat to give zero-padded year-month-day
        // text, which BodyWeightForBackup parses back; the id is not kept.
        return BodyWeightForBackup(DateFormat.format("yyyy-MM-dd", this.date.toDate()).toString(), this.value)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(date.toString())
        parcel.writeFloat(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BodyWeight> {
        override fun createFromParcel(parcel: Parcel): BodyWeight {
            return BodyWeight(parcel)
        }

        override fun newArray(size: Int): Array<BodyWeight?> {
            return arrayOfNulls(size)
        }
    }
}
