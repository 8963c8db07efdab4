/*
 * Holds a banner record with its id, title, body, image URL, target URL, launch type, timestamps
 * and an advertiser Baby, and passes it between components as a Parcelable. LaunchType maps the
 * JSON strings "lp" and "external" through a Gson deserializer that falls back to LP. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, or every later
 * field is misread.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class Banner : Parcelable {

  enum class LaunchType(val rawValue: String) {
    LP("lp"),
    EXTERNAL("external");

    companion object {
      /**
       * Scans the constants one by one and returns null when none matches. The match is
       * case-sensitive, so "LP" as well as "web" gives null.
       */
      fun rawValueOf(rawValue: String): LaunchType? {
        for (e in LaunchType.values()) {
          if (e.rawValue == rawValue) {
            return e
          }
        }
        return null
      }
    }

    class LaunchTypeDeserializer : JsonDeserializer<LaunchType> {
      override fun deserialize(
          json: JsonElement,
          typeOfT: Type,
          context: JsonDeserializationContext
      ): LaunchType {
        val value = json.asString
        // An unknown string yields LP instead of failing the whole Gson parse.
        return LaunchType.rawValueOf(value) ?: LaunchType.LP
      }

    }
  }

  var id = 0
    private set
  var url: String? = null
    private set
  var title: String? = null
    private set
  var imageUrl: String? = null
    private set
  var body: String? = null
    private set
  var launchType = LaunchType.LP
  var createdAt: Long = 0
    private set
  var updatedAt: Long = 0
    private set
  var advertiser: Baby? = null
    private set

  constructor()

  constructor(id: Int, url: String?) {
    this.id = id
    this.url = url
  }

  constructor(id: Int, title: String?, imageUrl: String?, url: String?) {
    this.id = id
    this.title = title
    this.imageUrl = imageUrl
    this.url = url
  }

  constructor(`in`: Parcel) {
    this.id = `in`.readInt()
    this.title = `in`.readString()
    this.body = `in`.readString()
    this.imageUrl = `in`.readString()
    this.url = `in`.readString()
    // The launch type travels as its ordinal, so reordering the enum constants changes which
    // constant is read back.
    this.launchType = LaunchType.values()[`in`.readInt()]
    this.createdAt = `in`.readLong()
    this.updatedAt = `in`.readLong()
    // Uses Baby's class loader to rebuild the advertiser; an advertiser written as null is read
    // back as null.
    this.advertiser = `in`.readParcelable(Baby::class.java.classLoader)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(title)
    dest.writeString(body)
    dest.writeString(imageUrl)
    dest.writeString(url)
    dest.writeInt(launchType.ordinal)
    dest.writeLong(createdAt)
    dest.writeLong(updatedAt)
    dest.writeParcelable(advertiser, flags)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
      override fun createFromParcel(source: Parcel): Banner {
        return Banner(source)
      }

      override fun newArray(size: Int): Array<Banner?> {
        return arrayOfNulls(size)
      }
    }
  }
}
