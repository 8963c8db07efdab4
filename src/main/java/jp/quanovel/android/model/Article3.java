/*
 * Holds one article with its authors, category, chapter and banner, and carries it between Android
 * components as a Parcelable. No setter exists, so within this class values are only assigned by
 * the Parcel constructor; the public no-argument constructor leaves every field at its Java
 * default. writeToParcel and the protected Parcel constructor must handle the thirteen fields in
 * the same order and with matching types, and CREATOR links the two for the platform.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Article3 implements Parcelable {
	private int id;
	private String title;
	private String description;
	private String bodyHtml;
	private int order;
	private String url;
	private long createdAt;
	private long updatedAt;
	private List<Author> authors;
	private String authorsImageUrl;
	private Category category;
	private Chapter chapter;
	private Banner ad;

	public Article3() {
	}

	public Banner getAd() {
		return ad;
	}

	public List<Author> getAuthors() {
		return authors;
	}

	public String getAuthorsImageUrl() {
		return authorsImageUrl;
	}

	public String getBodyHtml() {
		return bodyHtml;
	}

	public Category getCategory() {
		return category;
	}

	public Chapter getChapter() {
		return chapter;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}

	public int getOrder() {
		return order;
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

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		dest.writeInt(id);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeString(bodyHtml);
		dest.writeInt(order);
		dest.writeString(url);
		dest.writeLong(createdAt);
		dest.writeLong(updatedAt);
		// Authors go out as a typed list, so the reader rebuilds them with Author.CREATOR;
		// category, chapter and ad are written with writeParcelable, which also records each
		// object's class name.
		dest.writeTypedList(authors);
		dest.writeString(authorsImageUrl);
		dest.writeParcelable(category, flags);
		dest.writeParcelable(chapter, flags);
		dest.writeParcelable(ad, flags);
	}

	protected Article3(Parcel in) {
		id = in.readInt();
		title = in.readString();
		description = in.readString();
		bodyHtml = in.readString();
		order = in.readInt();
		url = in.readString();
		createdAt = in.readLong();
		updatedAt = in.readLong();
		authors = in.createTypedArrayList(Author.CREATOR);
		authorsImageUrl = in.readString();
		// Each nested object is read with its own class's loader, which the platform uses to
		// resolve the class name stored by writeParcelable.
		category = in.readParcelable(Category.class.getClassLoader());
		chapter = in.readParcelable(Chapter.class.getClassLoader());
		ad = in.readParcelable(Banner.class.getClassLoader());
	}

	public static final Parcelable.Creator<Article3> CREATOR = new Parcelable.Creator<Article3>() {
		@Override
        public Article3 createFromParcel(Parcel source) {
			return new Article3(source);
		}

		@Override
        public Article3[] newArray(int size) {
			return new Article3[size];
		}
	};
}
