/*
 * Holds a saved bookmark's id, title, URL and creation and update times, and passes it between
 * Android components as a Parcelable. setId is the only mutator. writeToParcel and the Parcel
 * constructor handle the five fields in one order, so adding a field means changing both at the
 * same position.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Bookmark implements Parcelable {
	private int id;
	private String title;
	private String url;
	private long createdAt;
	private long updatedAt;

	public Bookmark() {
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public long getUpdatedAt() {
		return updatedAt;
	}

	public String getUrl() {
		return url;
	}

	public void setId(final int id) {
		this.id = id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeInt(id);
		dest.writeString(title);
		dest.writeString(url);
		dest.writeLong(createdAt);
		dest.writeLong(updatedAt);
	}

	protected Bookmark(Parcel in) {
		id = in.readInt();
		title = in.readString();
		url = in.readString();
		createdAt = in.readLong();
		updatedAt = in.readLong();
	}

	/**
	 * Entry point the platform uses to rebuild bookmarks, one at a time or as arrays, from a
	 * parcel.
	 */
	public static final Parcelable.Creator<Bookmark> CREATOR = new Parcelable.Creator<Bookmark>() {
		@Override
        public Bookmark createFromParcel(Parcel source) {
			return new Bookmark(source);
		}

		@Override
        public Bookmark[] newArray(int size) {
			return new Bookmark[size];
		}
	};
}
