/*
 * Holds a category's id, name, caption, color text and image number, and lets Android pass it
 * between components as a Parcelable. writeToParcel and Category(Parcel) must keep one field
 * order, and CREATOR is how the platform rebuilds instances.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {
    private int id;
    private String name;
    private String caption;
    private String color;
    private int image;

    public Category() {}

    /**
     * Copies each field one by one; the String references are shared, and Strings cannot change.
     */
    public Category(Category category) {
        id = category.id;
        name = category.name;
        caption = category.caption;
        color = category.color;
        image = category.image;
    }

    public Category(int id, String name, String caption, String color, int image) {
        super();
        this.id = id;
        this.name = name;
        this.caption = caption;
        this.color = color;
        this.image = image;
    }

    public String getCaption() {
        return caption;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setColor(int intColor) {
        // Formats uppercase hex padded to at least six digits: 0xFF8800 gives FF8800 and 255 gives
        // 0000FF. A negative int such as 0xFFFF8800 prints all eight digits, FFFF8800.
        this.color = String.format("%06X", intColor);
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.caption);
        out.writeString(this.color);
        out.writeInt(this.image);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    protected Category(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.caption = in.readString();
        this.color = in.readString();
        this.image = in.readInt();
    }
}
