/*
 * Holds an integer id and an optional name that travel between Android components as a Parcelable.
 * The values can only be set by the Parcel constructor, and CREATOR rebuilds instances from a
 * Parcel.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable

class NamedItem() : Parcelable {
    var id: Int = 0
        private set
    var name: String? = null
        private set

    /**
     * Reads must stay in the order writeToParcel writes, int first and then string, or the values
     * land in the wrong fields.
     */
    constructor(src: Parcel) : this() {
        id = src.readInt()
        name = src.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedItem> = object : Parcelable.Creator<NamedItem> {
            override fun createFromParcel(source: Parcel): NamedItem {
                return NamedItem(source)
            }

            override fun newArray(size: Int): Array<NamedItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
