/*
 * Carries the data for one shared baby card: its type, date, messages, bitmap path, elapsed-time
 * counters, background image and two colors. It is made Parcelable by hand so it can be passed
 * inside an Android Bundle or Intent. writeToParcel and createFromParcel handle the thirteen
 * fields in exactly the same order, so adding, removing or reordering a field means changing both.
 */
package jp.quanovel.android.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * Lint's missing-CREATOR warning is silenced because the CREATOR is written by hand in the
 * companion object.
 */
@SuppressLint("ParcelCreator")
data class ShareBaby(
    val type: ShareBabyType,
    val currentDate: Date,
    val babyMessage: String?,
    val babyStateMessage: String?,
    val babyStateDetail: String?,
    val babyBitmapPath: String?,
    val dayRemain: Int,
    val elapsedMonth: Int,
    val elapsedWeek: Int,
    val elapsedDay: Int,
    val backgroundImageUrl: String,
    val backgroundColor: Int,
    val daysTextColor: Int
) : Parcelable {

    enum class ShareBabyType {
        BABY_VIDEO,
        BABY_STATE
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The enum is stored by its name and the Date as a Serializable; nullable strings go through
     * writeString, which accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeSerializable(currentDate)
        parcel.writeString(babyMessage)
        parcel.writeString(babyStateMessage)
        parcel.writeString(babyStateDetail)
        parcel.writeString(babyBitmapPath)
        parcel.writeInt(dayRemain)
        parcel.writeInt(elapsedMonth)
        parcel.writeInt(elapsedWeek)
        parcel.writeInt(elapsedDay)
        parcel.writeString(backgroundImageUrl)
        parcel.writeInt(backgroundColor)
        parcel.writeInt(daysTextColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareBaby> = object : Parcelable.Creator<ShareBaby> {
            override fun createFromParcel(parcel: Parcel): ShareBaby {
                // The type name and backgroundImageUrl are forced non-null with !!, so a null in
                // either slot throws NullPointerException, and an unknown type name makes valueOf
                // throw IllegalArgumentException.
                return ShareBaby(
                    ShareBabyType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShareBaby?> {
                return arrayOfNulls(size)
            }
        }
    }
}
