/*
 * Holds one announcement (body text, image link, date, pregnancy day count and timestamps) and
 * lets Android pass it between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, since a Parcel is read back in sequence without
 * names; CREATOR is how Android reaches that constructor.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Announcement implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {

        @Override // android.os.Parcelable.Creator
        public Announcement createFromParcel(Parcel source) {
            return new Announcement(source);
        }

        @Override // android.os.Parcelable.Creator
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };
    private String body;
    private long createdAt;
    private DiaryDate date;
    private int id;
    private String imageUrl;
    private int pregnancyDays;
    private long updatedAt;

    public String getBody() {
        return this.body;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public DiaryDate getDate() {
        return this.date;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getPregnancyDays() {
        return this.pregnancyDays;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, body, imageUrl, date, pregnancyDays, createdAt, updatedAt; changing one
        // side without the other shifts every later value.
        dest.writeInt(this.id);
        dest.writeString(this.body);
        dest.writeString(this.imageUrl);
        dest.writeParcelable(this.date, flags);
        dest.writeInt(this.pregnancyDays);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
    }

    public Announcement() {
    }

    protected Announcement(Parcel in) {
        this.id = in.readInt();
        this.body = in.readString();
        this.imageUrl = in.readString();
        // DiaryDate's class loader lets the nested Parcelable be instantiated.
        this.date = (DiaryDate) in.readParcelable(DiaryDate.class.getClassLoader());
        this.pregnancyDays = in.readInt();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
    }
}
