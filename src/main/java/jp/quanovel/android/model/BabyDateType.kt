/*
 * Lists the kinds of baby-related dates, each with a title string resource, an optional subtext
 * resource where 0 means none, and an order number. getTitle and getSubText turn those ids into
 * text with a Context. Parceling writes only the ordinal, and CREATOR reads it back as an index
 * into values(), so the declaration order of the constants is what keeps a parcel readable.
 */
package jp.quanovel.android.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import jp.quanovel.android.R

enum class BabyDateType constructor(@param:StringRes private val titleResId: Int, @param:StringRes private val subTextResId: Int, val order: Int) : Parcelable {
    BIRTH_DATE(R.string.birth_date, 0, 1),
    THE_SEVEN_DAY_FROM_DUE_DATE(R.string.the_seven_day, R.string.the_seven_day_from_due_date_subtext, 2),
    THE_SEVEN_DAY_FROM_BIRTHDAY(R.string.the_seven_day, 0, 3),
    BIRTH_CERTIFICATE_DUE_DATE_FROM_DUE_DATE(R.string.birth_certificate_due_date, R.string.birth_certificate_due_date_from_due_date_subtext, 4),
    BIRTH_CERTIFICATE_DUE_DATE_FROM_BIRTHDAY(R.string.birth_certificate_due_date, R.string.birth_certificate_due_date_from_birthday_subtext, 5),
    DUE_DATE(R.string.due_date, 0, 6);

    fun getSubText(context: Context): String? {
        // An id of 0 marks "no text", so null is returned instead of calling getString;
        // BIRTH_DATE, THE_SEVEN_DAY_FROM_BIRTHDAY and DUE_DATE take this branch.
        return if (subTextResId == 0) {
            null
        } else context.getString(subTextResId)
    }

    fun getTitle(context: Context): String? {
        return if (titleResId == 0) {
            null
        } else context.getString(titleResId)
    }

    /**
     * Parcel
     */

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BabyDateType?> = object : Parcelable.Creator<BabyDateType?> {
            override fun createFromParcel(parcel: Parcel): BabyDateType? {
                val ordinal = parcel.readInt()
                // An ordinal outside 0..5 makes the array index throw
                // ArrayIndexOutOfBoundsException.
                return BabyDateType.values()[ordinal]
            }

            override fun newArray(size: Int): Array<BabyDateType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
