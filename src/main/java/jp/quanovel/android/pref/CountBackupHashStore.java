/*
 * Keeps one int as the count of a CountHolder, under key "hash" in the preference file
 * "CountBackupHash"; save writes it and load reads it back. There is no clear method here, so the
 * value stays until save overwrites it.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class CountBackupHashStore {

    private static final String getPreferenceName() {

        return "CountBackupHash";
    }

    public static final CountHolder load(final Context context) {

        final CountHolder holder = new CountHolder();

        // Without a stored "hash", load returns a CountHolder left at its constructor default
        // rather than set to 0.
        if (PreferencesUtil.contains(context, getPreferenceName(), "hash")) {
            holder.setCount(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getInt(context, getPreferenceName(), "hash", 0)));
        }

        return holder;
    }

    public static final void save(final Context context,
                                  final CountHolder holder) {

        PreferencesUtil.putInt(context, getPreferenceName(),
            "hash", new DefaultTypeConverter().convertToSupportedType(holder.getCount()));
    }
}
