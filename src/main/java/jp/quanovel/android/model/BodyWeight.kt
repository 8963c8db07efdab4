package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import j.b.a.m_2

data class BodyWeight(
        val id: Long = 0,
        var date: m_2,
        var value: Float
) : Parcelable {

    /**
     * Reads long, string, float in the same order writeToParcel writes them. Changing one order
     * without the other corrupts restored objects.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            m_2.D(parcel.readString()),
            parcel.readFloat()) {
    }

    class BodyWeightConverter {
        companion object {

            @JvmStatic
            fun serialize(source: m_2): String {
                return source.toString()
            }

            @JvmStatic
            fun deserialize(serialized: String): m_2 {
                return m_2.D(serialized)
            }
        }
    }

    fun toBackupObject(): BodyWeightForBackup {
        // Keeps only the date, formatted as yyyy-MM-dd, and the value. The id is not carried into
        // the backup.
        return BodyWeightForBackup(DateFormat.format("yyyy-MM-dd", this.date.I()).toString(), this.value)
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
