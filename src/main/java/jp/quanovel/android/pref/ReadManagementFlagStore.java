/*
 * Stores three booleans from an AlertSettings under the keys "hasLoadedAnnouncements",
 * "hasLoadedHospitalAnnouncements" and "hasLoadedTopics" in the preference file
 * "ReadManagementFlag". save writes all three, and load copies back those that are present. There
 * is no clear method, so the flags stay until the next save.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class ReadManagementFlagStore {

    private static final String getPreferenceName() {

        return "ReadManagementFlag";
    }

    public static final AlertSettings load(final Context context) {

        final AlertSettings settings = new AlertSettings();

        // "hasLoadedAnnouncements" fills the birth alert flag; when the key is absent, the
        // AlertSettings default stays instead of the false fallback.
        if (PreferencesUtil.contains(context, getPreferenceName(), "hasLoadedAnnouncements")) {

            settings.setBirthAlert(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getBoolean(context, getPreferenceName(), "hasLoadedAnnouncements", false)));
        }

        // "hasLoadedHospitalAnnouncements" fills the kick alert flag.
        if (PreferencesUtil.contains(context, getPreferenceName(), "hasLoadedHospitalAnnouncements")) {

            settings.setKickAlert(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getBoolean(context, getPreferenceName(), "hasLoadedHospitalAnnouncements", false)));
        }

        // "hasLoadedTopics" fills the pain alert flag.
        if (PreferencesUtil.contains(context, getPreferenceName(), "hasLoadedTopics")) {

            settings.setPainAlert(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getBoolean(context, getPreferenceName(), "hasLoadedTopics", false)));
        }

        return settings;
    }

    public static final void save(final Context context,
                                  final AlertSettings settings) {

        // Each getter writes to the same key that its setter reads in load; keep both lists
        // aligned when adding a flag.
        PreferencesUtil.putBoolean(context, getPreferenceName(),
            "hasLoadedAnnouncements", new DefaultTypeConverter().convertToSupportedType(settings.isBirthAlert()));

        PreferencesUtil.putBoolean(context, getPreferenceName(),
            "hasLoadedHospitalAnnouncements", new DefaultTypeConverter().convertToSupportedType(settings.isKickAlert()));

        PreferencesUtil.putBoolean(context, getPreferenceName(),
            "hasLoadedTopics", new DefaultTypeConverter().convertToSupportedType(settings.isPainAlert()));
    }
}
