/*
 * Holds one subsidy entry (id, title, condition, content and a yes/no/neutral status) that Android
 * can pass as a Parcelable, with a Gson deserializer for the status. The Parcel format writes the
 * four strings first and the status as its enum ordinal, with -1 standing for null. The Parcel
 * constructor reads them back in the same order.
 */
package jp.quanovel.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class Subsidy implements Parcelable {
    public static final Parcelable.Creator<Subsidy> CREATOR = new Parcelable.Creator<Subsidy>() {

        @Override // android.os.Parcelable.Creator
        public Subsidy createFromParcel(Parcel source) {
            return new Subsidy(source);
        }

        @Override // android.os.Parcelable.Creator
        public Subsidy[] newArray(int size) {
            return new Subsidy[size];
        }
    };
    private String condition;
    private String content;
    private String id;
    private SubsidyStatus status;
    private String title;

    public String getCondition() {
        return this.condition;
    }

    public String getContent() {
        return this.content;
    }

    public String getId() {
        return this.id;
    }

    public SubsidyStatus getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public enum SubsidyStatus {
        YES("yes"),
        NO("no"),
        NEUTRAL("neutral");
        
        private final String value;

        private SubsidyStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Matches the exact lowercase text; any other key, including null, falls back to NO, so
         * "maybe" gives NO.
         */
        public static SubsidyStatus subsidyStatusOf(String key) {
            SubsidyStatus[] values = values();
            for (SubsidyStatus status : values) {
                if (status.value.equals(key)) {
                    return status;
                }
            }
            return NO;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.condition);
        dest.writeString(this.content);
        SubsidyStatus subsidyStatus = this.status;
        // Stored as the ordinal, so NEUTRAL becomes 2; reordering the constants changes what each
        // int decodes to.
        dest.writeInt(subsidyStatus == null ? -1 : subsidyStatus.ordinal());
    }

    public Subsidy() {
    }

    /**
     * Read order must mirror writeToParcel exactly.
     */
    protected Subsidy(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.condition = in.readString();
        this.content = in.readString();
        int tmpStatus = in.readInt();
        // -1 restores null; any other value indexes values(), so it must be one that writeToParcel
        // wrote.
        this.status = tmpStatus == -1 ? null : SubsidyStatus.values()[tmpStatus];
    }

    /**
     * Passes the string from json.getAsString() through subsidyStatusOf, so any value other than yes, no or
     * neutral becomes NO.
     */
    public static class SubsidyStatusDeserializer implements JsonDeserializer<SubsidyStatus> {
        @Override // JsonDeserializer
        public SubsidyStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return SubsidyStatus.subsidyStatusOf(json.getAsString());
        }
    }
}
