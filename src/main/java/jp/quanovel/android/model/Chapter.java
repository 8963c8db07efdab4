/*
 * Carries a chapter's id, number, title and image number as a Parcelable value with no setters.
 * writeToParcel and Chapter(Parcel) share one field order so that CREATOR can rebuild an equal
 * copy.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Chapter implements Parcelable {
    private int id;
    private int number;
    private String title;
    private int image;

    public Chapter(int id, int number, String title, int image) {
        super();
        this.id = id;
        this.number = number;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written as id, number, title, image. Chapter(Parcel) must read in this order, or values
        // land in the wrong fields, for example the number read into id.
        out.writeInt(this.id);
        out.writeInt(this.number);
        out.writeString(this.title);
        out.writeInt(this.image);
    }

    public static final Creator<Chapter> CREATOR = new Creator<Chapter>() {
        @Override
        public Chapter createFromParcel(Parcel in) {
            return new Chapter(in);
        }

        @Override
        public Chapter[] newArray(int size) {
            return new Chapter[size];
        }
    };

    protected Chapter(Parcel in) {
        this.id = in.readInt();
        this.number = in.readInt();
        this.title = in.readString();
        this.image = in.readInt();
    }
}
