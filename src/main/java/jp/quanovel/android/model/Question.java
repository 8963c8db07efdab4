/*
 * Holds a question's title, subtitle, color string and image number, set once in a constructor and
 * passed through a Parcel.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Question implements Parcelable {
    private String title;
    private String subtitle;
    private String color;
    private int image;

    public Question(String title, String subtitle, String color, int image) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.image = image;
    }

    public String getColor() {
        return color;
    }

    public int getImage() {
        return image;
    }

    /**
     * Returns the subtitle field under the getter name getSubTitle.
     */
    public String getSubTitle() {
        return subtitle;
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
        // Writes three Strings and then an int. Question(Parcel) reads title, subtitle, color and
        // image in this same order, which CREATOR relies on.
        out.writeString(this.title);
        out.writeString(this.subtitle);
        out.writeString(this.color);
        out.writeInt(this.image);
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field, since a Parcel holds no field names and only the order
     * ties values to fields.
     */
    protected Question(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.color = in.readString();
        this.image = in.readInt();
    }
}
