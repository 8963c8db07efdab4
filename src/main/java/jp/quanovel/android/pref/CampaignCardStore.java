/*
 * Persists a TimerState as three long entries in the preference file "CampaignCard" and rebuilds
 * it from them. load, save and clear all reach the file through getPreferenceName, so changing
 * that string leaves data saved under the old name unreachable. save writes all three entries
 * every time, while load copies back only the entries present and leaves the rest at whatever new
 * TimerState() sets.
 */
package jp.quanovel.android.pref;

import android.content.Context;
import io.github.kobakei.spot.internal.PreferencesUtil;
import io.github.kobakei.spot.converter.DefaultTypeConverter;

public final class CampaignCardStore {

    /**
     * Single source of the preference file name; every method here passes it to PreferencesUtil.
     */
    private static final String getPreferenceName() {

        return "CampaignCard";
    }

    /**
     * Removes all three entries at once, after which load returns a TimerState holding only
     * constructor defaults.
     */
    public static final void clear(final Context context) {

        PreferencesUtil.clear(context, getPreferenceName());
    }

    public static final TimerState load(final Context context) {

        final TimerState state = new TimerState();

        // The contains check keeps an absent key from replacing the TimerState default with the 0L
        // fallback; e.g. a file holding only this key yields a state whose pause and end times
        // keep their defaults.
        if (PreferencesUtil.contains(context, getPreferenceName(), "campaignDisplayDate")) {

            state.setStartTime(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getLong(context, getPreferenceName(), "campaignDisplayDate", 0L)));
        }

        // The value under this key becomes the pause time.
        if (PreferencesUtil.contains(context, getPreferenceName(), "latestDisplayCampaignCardId")) {

            state.setPauseTime(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getLong(context, getPreferenceName(), "latestDisplayCampaignCardId", 0L)));
        }

        // The value under this key becomes the end time.
        if (PreferencesUtil.contains(context, getPreferenceName(), "latestDisplayCampaignCardCount")) {

            state.setEndTime(new DefaultTypeConverter().convertFromSupportedType(
                PreferencesUtil.getLong(context, getPreferenceName(), "latestDisplayCampaignCardCount", 0L)));
        }

        return state;
    }

    public static final void save(final Context context,
                                  final TimerState state) {

        // Start, pause and end times go to the same three keys load reads, so the key strings in
        // both methods must change together.
        PreferencesUtil.putLong(context, getPreferenceName(),
            "campaignDisplayDate", new DefaultTypeConverter().convertToSupportedType(state.getStartTime()));

        PreferencesUtil.putLong(context, getPreferenceName(),
            "latestDisplayCampaignCardId", new DefaultTypeConverter().convertToSupportedType(state.getPauseTime()));

        PreferencesUtil.putLong(context, getPreferenceName(),
            "latestDisplayCampaignCardCount", new DefaultTypeConverter().convertToSupportedType(state.getEndTime()));
    }
}
