/*
 * Holds one news entry and lets Android pass it between components as a Parcel. writeToParcel and
 * the Parcel constructor handle the seven fields in one fixed order, and CREATOR is what Android
 * uses to rebuild instances from a Parcel.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsItem implements Parcelable {

    private int id;
    private String title;
    private String body;
    private String url;
    private String imageUrl;
    private long createdAt;
    private long updatedAt;

    public NewsItem() {
    }

    public String getBody() {
        return body;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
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

    /**
     * The write order must match the Parcel constructor exactly. Swapping two strings would put
     * their values into the wrong fields without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.url);
        dest.writeString(this.imageUrl);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected NewsItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.body = in.readString();
        this.url = in.readString();
        this.imageUrl = in.readString();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }

    /**
     * Android finds this public static CREATOR field by name to unparcel NewsItem. newArray
     * supplies correctly typed arrays.
     */
    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel source) {
            return new NewsItem(source);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };
}
