/*
 * Carries a writer's name, title and image URL across a Parcel. Only the parcel constructor sets
 * the fields, and the class has no setters.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The writer of an article, as the API lists it.
 */
public class Author implements Parcelable {
    public static final Parcelable.Creator<Author> CREATOR = new Parcelable.Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel source) {
            // Goes through the protected constructor, which reads the fields in the order
            // writeToParcel writes them.
            return new Author(source);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };

    private String name;
    private String title;
    private String imageUrl;

    public Author() {
    }

    protected Author(Parcel in) {
        // The order must match writeToParcel: name, title, then imageUrl. Swapping one side mixes
        // up the fields.
        this.name = in.readString();
        this.title = in.readString();
        this.imageUrl = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
    }
}
