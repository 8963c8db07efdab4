/*
 * Holds an id, a name and a list of NamedItem details whose setters are private, so outside this
 * class they are set only by restoring from a Parcel. The Parcel constructor reads the fields in
 * the order writeToParcel writes them.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class DetailSet() : Parcelable {

    var id: Int = 0
        private set
    var name: String? = null
        private set
    var details: List<NamedItem>? = null
        private set

    constructor(src: Parcel) : this() {
        id = src.readInt()
        name = src.readString()
        // A new ArrayList is filled by readList, which uses NamedItem's class loader to restore
        // the items.
        details = ArrayList()
        details?.let { src.readList(it, NamedItem::class.java.classLoader) }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeList(details)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailSet> = object : Parcelable.Creator<DetailSet> {
            override fun createFromParcel(source: Parcel): DetailSet = DetailSet(source)

            override fun newArray(size: Int): Array<DetailSet?> = arrayOfNulls(size)
        }
    }
}
