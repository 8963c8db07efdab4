/*
 * Holds one BirthPain as millisecond start and end times with a local id and an optional
 * birthPainId, and passes it between Android components as a Parcelable. toBirthPainForBackup
 * turns the times into three-decimal seconds for BirthPainBackup, whose toBirthPain converts them
 * back. equals and hashCode use all four fields.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Locale

class BirthPain() : Parcelable {
    var id: Long = 0
    var birthPainId: Int? = null
    var startTimeMillis: Long = 0
    var endTimeMillis: Long = 0


    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // An exact class match is required, so a subclass instance never equals a BirthPain.
        if (other == null || BirthPain::class.java != other.javaClass) {
            return false
        }

        val that = other as BirthPain?

        if (id != that!!.id) {
            return false
        }

        if (startTimeMillis != that.startTimeMillis) {
            return false
        }

        if (endTimeMillis != that.endTimeMillis) {
            return false
        }

        return if (birthPainId != null) birthPainId == that.birthPainId else that.birthPainId == null
    }

    override fun hashCode(): Int {
        // Each Long is folded into an Int by xoring its high and low 32 bits.
        var result = (id xor id.ushr(32)).toInt()
        result = 31 * result + if (birthPainId != null) birthPainId!!.toInt() else 0
        result = 31 * result + (startTimeMillis xor startTimeMillis.ushr(32)).toInt()
        result = 31 * result + (endTimeMillis xor endTimeMillis.ushr(32)).toInt()
        return result
    }


    fun toBirthPainForBackup(): BirthPainBackup {
        // Example: 1500 ms gives 1.5, which Locale.US formats as 1.500 so the separator is a dot,
        // and that string is parsed to a BigDecimal; the local id is not copied into the backup.
        val startedAt = BigDecimal(String.format(Locale.US, "%.3f", startTimeMillis.toDouble() / 1000))
        val finishedAt = BigDecimal(String.format(Locale.US, "%.3f", endTimeMillis.toDouble() / 1000))

        return BirthPainBackup(birthPainId, startedAt, finishedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match the Parcel constructor, and writeValue keeps a null birthPainId
        // distinct from 0.
        dest.writeLong(this.id)
        dest.writeValue(this.birthPainId)
        dest.writeLong(this.startTimeMillis)
        dest.writeLong(this.endTimeMillis)
    }

    constructor(src: Parcel) : this() {
        this.id = src.readLong()
        this.birthPainId = src.readValue(Int::class.java!!.getClassLoader()) as Int?
        this.startTimeMillis = src.readLong()
        this.endTimeMillis = src.readLong()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BirthPain> = object : Parcelable.Creator<BirthPain> {
            override fun createFromParcel(source: Parcel): BirthPain? {
                return jp.quanovel.android.model.BirthPain(source)
            }

            override fun newArray(size: Int): Array<jp.quanovel.android.model.BirthPain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
