/*
 * Holds a titled group of Subsidy entries with a top string, and passes it between Android
 * components as a Parcelable. It writes title, top and the list in that order and reads them back
 * in the same order.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubsidyGroup implements Parcelable {
    public static final Parcelable.Creator<SubsidyGroup> CREATOR = new Parcelable.Creator<SubsidyGroup>() {

        @Override // android.os.Parcelable.Creator
        public SubsidyGroup createFromParcel(Parcel source) {
            return new SubsidyGroup(source);
        }

        @Override // android.os.Parcelable.Creator
        public SubsidyGroup[] newArray(int size) {
            return new SubsidyGroup[size];
        }
    };
    private List<Subsidy> subsidies;
    private String title;
    private String top;

    public List<Subsidy> getSubsidies() {
        return this.subsidies;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTop() {
        return this.top;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.top);
        dest.writeList(this.subsidies);
    }

    public SubsidyGroup() {
    }

    protected SubsidyGroup(Parcel in) {
        this.title = in.readString();
        this.top = in.readString();
        // readList fills an existing list, so a fresh one is created first; Subsidy's class loader
        // lets each element be rebuilt through Subsidy's CREATOR.
        this.subsidies = new ArrayList<>();
        in.readList(this.subsidies, Subsidy.class.getClassLoader());
    }
}
