/*
 * Parcelable record pairing an int id with an optional DogsDayDate and an optional SixLabel;
 * equals and hashCode compare all three fields.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable

class DogsDay() : Parcelable {
    var id: Int = 0
    var date: DogsDayDate? = null
    var sixLabel: SixLabel? = null

    constructor(src: Parcel) : this() {
        id = src.readInt()
        date = src.readParcelable(DogsDayDate::class.java.classLoader)
        // The label travels as its enum ordinal, with -1 standing for null, so reordering
        // SixLabel's constants changes what a written ordinal reads back as.
        val readInt = src.readInt()
        sixLabel = if (readInt == -1) null else SixLabel.values()[readInt]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (DogsDay::class.java != other?.javaClass) return false
        other as DogsDay
        if (id != other.id) return false
        if (date != other.date) return false
        if (sixLabel != other.sixLabel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (sixLabel?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The write order id, date, label must match the Parcel constructor; date is written as a
        // nested Parcelable and may be null.
        dest.writeParcelable(date, flags)
        dest.writeInt(sixLabel?.ordinal ?: -1)
    }

    companion object CREATOR : Parcelable.Creator<DogsDay> {
        override fun createFromParcel(parcel: Parcel): DogsDay = DogsDay(parcel)
        override fun newArray(size: Int): Array<DogsDay?> = arrayOfNulls(size)
    }
}
