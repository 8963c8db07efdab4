/*
 * Holds a baby record (id, name, creation and update times) that can be passed between Android
 * components through a Parcel. Fields can only be set by the Parcel constructor, and CREATOR
 * rebuilds instances from a Parcel; the no-argument constructor leaves 0 and null.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable

class Baby() : Parcelable {
    var id: Int = 0
        private set
    var name: String? = null
        private set
    var createdAt: Long = 0
        private set
    var updatedAt: Long = 0
        private set

    /**
     * Reads must stay in the same order as writeToParcel writes (int, string, long, long), or
     * values land in the wrong fields.
     */
    constructor(src: Parcel) : this() {
        id = src.readInt()
        name = src.readString()
        createdAt = src.readLong()
        updatedAt = src.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeLong(createdAt)
        dest.writeLong(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Baby> = object : Parcelable.Creator<Baby> {
            override fun createFromParcel(source: Parcel): Baby {
                return Baby(source)
            }

            override fun newArray(size: Int): Array<Baby?> {
                return arrayOfNulls(size)
            }
        }
    }
}
