/*
 * Builds an immutable record of a notification ID, a screen name and a screen ID from a push
 * message, given either as a Bundle or as a string map. Both constructors read the same three keys
 * and parse the two IDs to int, using -1 when a value is missing or not a number. The record can
 * travel between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order (int, string, int), or values come back in the wrong fields.
 */
package jp.quanovel.android.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Map;

public class FcmPayload implements Parcelable {
    private final static String TAG = "FcmPayload";

    private static final String KEY_NOTIFICATION_ID = "notification.id";
    private static final String KEY_SCREEN_NAME = "baby.screen";
    private static final String KEY_SCREEN_ID = "baby.screen.id";

    private final int notificationId;
    private final String screen;
    private final int screenId;

    /**
     * Returns -1 for null or empty input without logging; "42" gives 42, while "4x" fails to
     * parse, is logged as a warning and also gives -1, so a literal "-1" cannot be told apart from
     * a bad value.
     */
    private static int parseNotificationId(String notificationId) {
        if (TextUtils.isEmpty(notificationId)) {
            return -1;
        }
        try {
            return Integer.parseInt(notificationId);
        } catch (NumberFormatException e) {
            timber.log.Timber.tag(TAG).w(e, "Occurred exception. Notification ID(\"%s\") parsing error.", notificationId);
            return -1;
        }
    }
    /**
     * Same parsing rule as parseNotificationId, applied to the screen ID with its own log message.
     */
    private static int parseScreenId(String screenId) {
        if (TextUtils.isEmpty(screenId)) {
            return -1;
        }
        try {
            return Integer.parseInt(screenId);
        } catch (NumberFormatException e) {
            timber.log.Timber.tag(TAG).w(e, "Occurred exception. Screen ID(\"%s\") parsing error.", screenId);
            return -1;
        }
    }

    /**
     * A null Bundle yields all defaults: both IDs -1 and a null screen.
     */
    public FcmPayload(Bundle extras) {
        if (extras != null) {
            String notificationId = extras.getString(KEY_NOTIFICATION_ID);
            this.notificationId = parseNotificationId(notificationId);
            this.screen = extras.getString(KEY_SCREEN_NAME);
            String screenId = extras.getString(KEY_SCREEN_ID);
            this.screenId = parseScreenId(screenId);
        } else {
            this.notificationId = -1;
            this.screen = null;
            this.screenId = -1;
        }
    }
    /**
     * Reads the same keys with the same defaults as the Bundle constructor, so both sources give
     * equal results for equal data.
     */
    public FcmPayload(Map<String,String> payload) {
        if (payload != null) {
            String notificationId = payload.get(KEY_NOTIFICATION_ID);
            this.notificationId = parseNotificationId(notificationId);
            this.screen = payload.get(KEY_SCREEN_NAME);
            String screenId = payload.get(KEY_SCREEN_ID);
            this.screenId = parseScreenId(screenId);
        } else {
            this.notificationId = -1;
            this.screen = null;
            this.screenId = -1;
        }
    }

    public int getNotificationId() {
        return notificationId;
    }
    public String getScreen() {
        return screen;
    }
    public int getScreenId() {
        return screenId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notificationId);
        dest.writeString(this.screen);
        dest.writeInt(this.screenId);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected FcmPayload(Parcel in) {
        this.notificationId = in.readInt();
        this.screen = in.readString();
        this.screenId = in.readInt();
    }

    public static final Parcelable.Creator<FcmPayload> CREATOR = new Parcelable.Creator<FcmPayload>() {
        @Override
        public FcmPayload createFromParcel(Parcel source) {
            return new FcmPayload(source);
        }

        @Override
        public FcmPayload[] newArray(int size) {
            return new FcmPayload[size];
        }
    };
}
