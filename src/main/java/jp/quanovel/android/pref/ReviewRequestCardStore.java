/*
 * Persists a VisitTracker's dismiss state, last visit time and visit count in the preference file
 * "ReviewRequestCard", as a string, a long and an int. Only the dismiss state uses
 * DismissStateSerializer; the other two use DefaultTypeConverter. save writes all three keys, and
 * load restores those present while leaving the rest at VisitTracker defaults.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import jp.quanovel.android.visit.dismiss.DismissState.DismissStateSerializer;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class ReviewRequestCardStore {

    private static final String getPreferenceName() {

        return "ReviewRequestCard";
    }

    public static final VisitTracker load(final Context context) {

        final VisitTracker tracker = new VisitTracker();

        // The dismiss state round-trips through DismissStateSerializer, so its
        // convertFromSupportedType must accept every string that convertToSupportedType produces.
        if (PreferencesUtil.contains(context, getPreferenceName(), "showAgainVersionContainer")) {

            tracker.setDismissState(new DismissStateSerializer().convertFromSupportedType(
                PreferencesUtil.getString(context, getPreferenceName(), "showAgainVersionContainer", null)));
        }

        // Last visit time is a long under "lastVisitDateAtBabyScreen"; an absent key keeps the
        // tracker default instead of 0L.
        if (PreferencesUtil.contains(context, getPreferenceName(), "lastVisitDateAtBabyScreen")) {

            tracker.setLastVisitTime(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getLong(context, getPreferenceName(), "lastVisitDateAtBabyScreen", 0L)));
        }

        // Visit count is an int under "visitBabyScreenTotalDay", so save must keep using putInt
        // for it.
        if (PreferencesUtil.contains(context, getPreferenceName(), "visitBabyScreenTotalDay")) {

            tracker.setVisitCount(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getInt(context, getPreferenceName(), "visitBabyScreenTotalDay", 0)));
        }

        return tracker;
    }

    public static final void save(final Context context,
                                  final VisitTracker tracker) {

        // The dismiss state is turned into a string before it is stored, which is why load reads
        // this key with getString.
        PreferencesUtil.putString(context, getPreferenceName(), "showAgainVersionContainer",
            new DismissStateSerializer().convertToSupportedType(tracker.getDismissState()));

        PreferencesUtil.putLong(context, getPreferenceName(),
            "lastVisitDateAtBabyScreen", new DefaultTypeConverter().convertToSupportedType(tracker.getLastVisitTime()));

        PreferencesUtil.putInt(context, getPreferenceName(),
            "visitBabyScreenTotalDay", new DefaultTypeConverter().convertToSupportedType(tracker.getVisitCount()));
    }
}
