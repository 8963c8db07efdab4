package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;
import jp.quanovel.android.visit.dismiss.DismissStateSerializer;

/**
 * Persists a VisitTracker in the "ReviewRequestCard" file: the dismiss state as a string, the last
 * visit time as a long, and the visit count as an int.
 */
public final class ReviewRequestCardStore {

    private static final String getPreferenceName() {

        return "ReviewRequestCard";
    }

    public static final VisitTracker load(final Context context) {

        final VisitTracker tracker = new VisitTracker();

        // The dismiss state round-trips through DismissStateSerializer, so deserialize must accept
        // every string that serialize produces.
        if (a.b(context, getPreferenceName(), "showAgainVersionContainer")) {

            tracker.setDismissState(new DismissStateSerializer().deserialize(
                a.f(context, getPreferenceName(), "showAgainVersionContainer", null)));
        }

        if (a.b(context, getPreferenceName(), "lastVisitDateAtBabyScreen")) {

            tracker.setLastVisitTime(new e.a.a.a.a.a().b(
                a.e(context, getPreferenceName(), "lastVisitDateAtBabyScreen", 0L)));
        }

        // "visitBabyScreenTotalDay" holds the visit count. If the guard fails, the count keeps the
        // new tracker's value.
        if (a.b(context, getPreferenceName(), "visitBabyScreenTotalDay")) {

            tracker.setVisitCount(new e.a.a.a.a.a().a(
                a.d(context, getPreferenceName(), "visitBabyScreenTotalDay", 0)));
        }

        return tracker;
    }

    public static final void save(final Context context,
                                  final VisitTracker tracker) {

        a.j(context, getPreferenceName(), "showAgainVersionContainer",
            new DismissStateSerializer().serialize(tracker.getDismissState()));

        a.i(context, getPreferenceName(),
            "lastVisitDateAtBabyScreen", new e.a.a.a.a.a().f(tracker.getLastVisitTime()));

        a.h(context, getPreferenceName(),
            "visitBabyScreenTotalDay", new e.a.a.a.a.a().e(tracker.getVisitCount()));
    }
}
