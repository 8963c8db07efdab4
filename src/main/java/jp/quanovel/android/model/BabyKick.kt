/*
 * Holds an id, an optional babyKickId and start and end times in milliseconds, and passes them
 * between Android components as a Parcelable. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them. equals and hashCode compare the same four fields, and
 * toBabyKickForBackup turns the millisecond times into seconds for the backup form.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class BabyKick() : Parcelable {
    var id: Long = 0
    var babyKickId: Int? = null
    var startTimeMillis: Long = 0
    var endTimeMillis: Long = 0

    constructor(src: Parcel) : this() {
        id = src.readLong()
        // readValue restores a null babyKickId as null, matching writeValue in writeToParcel, so
        // reads must keep the write order.
        babyKickId = src.readValue(Int::class.java.classLoader) as Int?
        startTimeMillis = src.readLong()
        endTimeMillis = src.readLong()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Only the exact BabyKick class matches, not a subclass.
        if (null == other || BabyKick::class.java != other.javaClass) {
            return false
        }

        other as BabyKick

        if (this.id != other.id) {
            return false
        }

        if (this.startTimeMillis != other.startTimeMillis) {
            return false
        }

        if (this.endTimeMillis != other.endTimeMillis) {
            return false
        }

        if (this.babyKickId != other.babyKickId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Each Long is folded to an Int by xoring its high and low 32 bits, and a null babyKickId
        // counts as 0.
        var result = (id xor (id ushr 32)).toInt()
        result = 31 * result + (babyKickId ?: 0)
        result = 31 * result + (startTimeMillis xor (startTimeMillis ushr 32)).toInt()
        result = 31 * result + (endTimeMillis xor (endTimeMillis ushr 32)).toInt()
        return result
    }

    fun toBabyKickForBackup(): BabyKickForBackup {
        // Locale.US keeps the decimal separator a dot so toBigDecimal can parse it; 1500 ms
        // becomes 1.500 seconds with scale 3.
        val startedAt = String.format(Locale.US, "%.3f", startTimeMillis / 1000.0).toBigDecimal()
        val finishedAt = String.format(Locale.US, "%.3f", endTimeMillis / 1000.0).toBigDecimal()
        return BabyKickForBackup(babyKickId, startedAt, finishedAt)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeValue(babyKickId)
        dest.writeLong(startTimeMillis)
        dest.writeLong(endTimeMillis)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<BabyKick> = object : Parcelable.Creator<BabyKick> {
            override fun createFromParcel(source: Parcel): BabyKick = BabyKick(source)

            override fun newArray(size: Int): Array<BabyKick?> = arrayOfNulls(size)
        }
    }
}
