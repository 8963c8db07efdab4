/*
 * Pairs an elapsed time, held as a long, with a display string of date and elapsed weeks. Both
 * fields are final, and the pair is sent across a Parcel.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ElapsedWeeks implements Parcelable {
    private final long elapsedTime;
    private final String dateAndElapsedWeeks;

    public ElapsedWeeks(long elapsedTime, String dateAndElapsedWeeks) {
        this.elapsedTime = elapsedTime;
        this.dateAndElapsedWeeks = dateAndElapsedWeeks;
    }

    public String getDateAndElapsedWeeks() {
        return dateAndElapsedWeeks;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The long is written before the String, and ElapsedWeeks(Parcel) reads them back in that
        // order; swapping one side would misread the data.
        out.writeLong(this.elapsedTime);
        out.writeString(this.dateAndElapsedWeeks);
    }

    public static final Creator<ElapsedWeeks> CREATOR = new Creator<ElapsedWeeks>() {
        @Override
        public ElapsedWeeks createFromParcel(Parcel in) {
            return new ElapsedWeeks(in);
        }

        @Override
        public ElapsedWeeks[] newArray(int size) {
            return new ElapsedWeeks[size];
        }
    };

    /**
     * Can assign the final fields because it is a constructor; CREATOR calls it.
     */
    protected ElapsedWeeks(Parcel in) {
        this.elapsedTime = in.readLong();
        this.dateAndElapsedWeeks = in.readString();
    }
}
