/*
 * Carries a content URL, its ContentKind and a numeric id between Android components as a
 * Parcelable; writeToParcel and createFromParcel must handle the three fields in the same order.
 */
package jp.quanovel.android.model

import android.os.Parcel
import android.os.Parcelable

data class ArticleDetail(val url: String, val articleType: ContentKind, val contentId: Int) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
		// The kind travels as its enum name, so valueOf in createFromParcel throws if the name
		// matches no constant.
		parcel.writeString(articleType.name)
		parcel.writeInt(contentId)
	}

	companion object CREATOR : Parcelable.Creator<ArticleDetail> {
		override fun createFromParcel(parcel: Parcel): ArticleDetail {
			return ArticleDetail(parcel.readString(), ContentKind.valueOf(parcel.readString()), parcel.readInt())
		}

		override fun newArray(size: Int): Array<ArticleDetail?> {
			return arrayOfNulls(size)
		}
	}
}
