package jp.quanovel.android.pref;

import android.content.Context;
import e.a.a.a.b.a;

/**
 * Persists a TimerState in the "CampaignCard" preference file. Each time field sits under a key
 * whose name differs from the field, so load and save must keep using the same three keys in the
 * same pairing.
 */
public final class CampaignCardStore {

    private static final String getPreferenceName() {

        return "CampaignCard";
    }

    public static final void clear(final Context context) {

        a.a(context, getPreferenceName());
    }

    /**
     * Only fields whose key passes the guard are overwritten; the rest keep the values a new
     * TimerState starts with.
     */
    public static final TimerState load(final Context context) {

        final TimerState state = new TimerState();

        if (a.b(context, getPreferenceName(), "campaignDisplayDate")) {

            state.setStartTime(new e.a.a.a.a.a().b(
                a.e(context, getPreferenceName(), "campaignDisplayDate", 0L)));
        }

        if (a.b(context, getPreferenceName(), "latestDisplayCampaignCardId")) {

            state.setPauseTime(new e.a.a.a.a.a().b(
                a.e(context, getPreferenceName(), "latestDisplayCampaignCardId", 0L)));
        }

        if (a.b(context, getPreferenceName(), "latestDisplayCampaignCardCount")) {

            state.setEndTime(new e.a.a.a.a.a().b(
                a.e(context, getPreferenceName(), "latestDisplayCampaignCardCount", 0L)));
        }

        return state;
    }

    public static final void save(final Context context,
                                  final TimerState state) {

        a.i(context, getPreferenceName(),
            "campaignDisplayDate", new e.a.a.a.a.a().f(state.getStartTime()));

        a.i(context, getPreferenceName(),
            "latestDisplayCampaignCardId", new e.a.a.a.a.a().f(state.getPauseTime()));

        a.i(context, getPreferenceName(),
            "latestDisplayCampaignCardCount", new e.a.a.a.a.a().f(state.getEndTime()));
    }
}
