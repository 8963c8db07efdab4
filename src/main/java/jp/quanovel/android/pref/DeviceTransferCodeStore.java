/*
 * Persists a BabyInfo as an int id plus two strings, code and password, in the preference file
 * "DeviceTransferCodeInfo". save writes all three keys, load copies each back only when its key is
 * present, and clear removes them all.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class DeviceTransferCodeStore {

    private static final String getPreferenceName() {

        return "DeviceTransferCodeInfo";
    }

    public static final void clear(final Context context) {

        PreferencesUtil.clear(context, getPreferenceName());
    }

    /**
     * The keys "id", "code" and "password" fill the baby id, baby code and password; a key missing
     * from the file leaves that BabyInfo field at its default.
     */
    public static final BabyInfo load(final Context context) {

        final BabyInfo info = new BabyInfo();

        // "id" is an int entry, read with getInt here and written with putInt in save; the 0
        // fallback only matters if the key were gone despite the contains check.
        if (PreferencesUtil.contains(context, getPreferenceName(), "id")) {

            info.setBabyId(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getInt(context, getPreferenceName(), "id", 0)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "code")) {

            info.setBabyCode(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "code", null)));
        }

        if (PreferencesUtil.contains(context, getPreferenceName(), "password")) {

            info.setPassword(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "password", null)));
        }

        return info;
    }

    public static final void save(final Context context,
                                  final BabyInfo info) {

        PreferencesUtil.putInt(context, getPreferenceName(),
            "id", new DefaultTypeConverter().convertToSupportedType(info.getBabyId()));

        // Code and password are written as strings to match the getString reads in load.
        PreferencesUtil.putString(context, getPreferenceName(),
            "code", new DefaultTypeConverter().convertToSupportedType(info.getBabyCode()));

        PreferencesUtil.putString(context, getPreferenceName(),
            "password", new DefaultTypeConverter().convertToSupportedType(info.getPassword()));
    }
}
