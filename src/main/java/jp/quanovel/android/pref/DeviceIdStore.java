/*
 * Saves and loads a single device id string, wrapped in a TextHolder, under key "deviceId" in the
 * preference file "DeviceId". There is no clear method here, so the id stays until save writes
 * another.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class DeviceIdStore {

    private static final String getPreferenceName() {

        return "DeviceId";
    }

    public static final TextHolder load(final Context context) {

        final TextHolder holder = new TextHolder();

        // If nothing was saved, the TextHolder keeps its constructor default text instead of the
        // null fallback.
        if (PreferencesUtil.contains(context, getPreferenceName(), "deviceId")) {
            holder.setText(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "deviceId", null)));
        }

        return holder;
    }

    public static final void save(final Context context,
                                  final TextHolder holder) {

        PreferencesUtil.putString(context, getPreferenceName(),
            "deviceId", new DefaultTypeConverter().convertToSupportedType(holder.getText()));
    }
}
