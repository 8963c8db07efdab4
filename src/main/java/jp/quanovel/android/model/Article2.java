/*
 * Holds one article: id, title, description, HTML body, image and page URLs, display order,
 * created and updated times, and its author. It is passed between Android components as a
 * Parcelable. Only id has a setter; every other field is filled in only by the Parcel constructor.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Article2 implements Parcelable {

  private int id;
  private String title;
  private String description;
  private String bodyHtml;
  private String imageUrl;
  private int order;
  private String url;
  private long createdAt;
  private long updatedAt;
  private Author author;

  public Article2() {
  }

  public Author getAuthor() {
    return author;
  }

  public String getBodyHtml() {
    return bodyHtml;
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

  public String getImageUrl() {
    return imageUrl;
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

  public void setId(int id) {
    this.id = id;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The write order here must match the read order in the Parcel constructor, field by field and
   * type by type. A field added to one method and not the other shifts every later value.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.id);
    dest.writeString(this.title);
    dest.writeString(this.description);
    dest.writeString(this.bodyHtml);
    dest.writeString(this.imageUrl);
    dest.writeInt(this.order);
    dest.writeString(this.url);
    dest.writeLong(this.createdAt);
    dest.writeLong(this.updatedAt);
    dest.writeParcelable(this.author, flags);
  }

  protected Article2(Parcel in) {
    this.id = in.readInt();
    this.title = in.readString();
    this.description = in.readString();
    this.bodyHtml = in.readString();
    this.imageUrl = in.readString();
    this.order = in.readInt();
    this.url = in.readString();
    this.createdAt = in.readLong();
    this.updatedAt = in.readLong();
    // Author's class loader is passed so the nested Parcelable can be created when reading.
    this.author = in.readParcelable(Author.class.getClassLoader());
  }

  /**
   * Android looks up this static CREATOR to rebuild Article2 objects and arrays from a Parcel.
   */
  public static final Creator<Article2> CREATOR = new Creator<Article2>() {
    @Override
    public Article2 createFromParcel(Parcel source) {
      return new Article2(source);
    }

    @Override
    public Article2[] newArray(int size) {
      return new Article2[size];
    }
  };
}
