package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * Keeps three booleans in the "ReadManagementFlag" file. The keys speak of loaded announcements
 * and topics, while the AlertSettings fields speak of alerts; the key string alone fixes which
 * field each value belongs to.
 */
public final class ReadManagementFlagStore {

    private static final String getPreferenceName() {

        return "ReadManagementFlag";
    }

    public static final AlertSettings load(final Context context) {

        final AlertSettings settings = new AlertSettings();

        // "hasLoadedAnnouncements" maps to the birth alert, "hasLoadedHospitalAnnouncements" to
        // the kick alert, and "hasLoadedTopics" to the pain alert. Save uses the same pairs.
        if (a.b(context, getPreferenceName(), "hasLoadedAnnouncements")) {

            settings.setBirthAlert(new e.a.a.a.a.a().d(
                a.c(context, getPreferenceName(), "hasLoadedAnnouncements", false)));
        }

        if (a.b(context, getPreferenceName(), "hasLoadedHospitalAnnouncements")) {

            settings.setKickAlert(new e.a.a.a.a.a().d(
                a.c(context, getPreferenceName(), "hasLoadedHospitalAnnouncements", false)));
        }

        if (a.b(context, getPreferenceName(), "hasLoadedTopics")) {

            settings.setPainAlert(new e.a.a.a.a.a().d(
                a.c(context, getPreferenceName(), "hasLoadedTopics", false)));
        }

        return settings;
    }

    public static final void save(final Context context,
                                  final AlertSettings settings) {

        a.g(context, getPreferenceName(),
            "hasLoadedAnnouncements", new e.a.a.a.a.a().h(settings.isBirthAlert()));

        a.g(context, getPreferenceName(),
            "hasLoadedHospitalAnnouncements", new e.a.a.a.a.a().h(settings.isKickAlert()));

        a.g(context, getPreferenceName(),
            "hasLoadedTopics", new e.a.a.a.a.a().h(settings.isPainAlert()));
    }
}
