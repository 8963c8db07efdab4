/*
 * Passes a week number and a fromFcm flag to a FortyWeeksMailFragment through its arguments
 * Bundle. build writes both values under "week" and "fromFcm". readArguments reads them back, runs
 * each through checkRequire, and hands them to setWeek and then setNameFromFcm, in that order.
 */
package jp.quanovel.android.presentation.screens.forty_weeks_mail;

import android.os.Bundle;

public final class FortyWeeksMailArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder(int week, boolean fromFcm) {
        Builder builder = new Builder();
        builder.week = week;
        builder.fromFcm = fromFcm;
        return builder;
    }

    public static void readArguments(FortyWeeksMailFragment fragment) {
        Bundle args = fragment.getArguments();
        // getInt yields 0 rather than failing when the "week" key is absent, and getBoolean below
        // likewise yields false.
        int week = args.getInt("week");
        checkRequire(week, "week");
        fragment.setWeek(week);
        boolean fromFcm = args.getBoolean("fromFcm");
        checkRequire(fromFcm, "fromFcm");
        fragment.setNameFromFcm(fromFcm);
    }

    public static final class Builder {
        private int week;

        private boolean fromFcm;

        private Builder() {
        }

        public FortyWeeksMailFragment build() {
            FortyWeeksMailFragment fragment = new FortyWeeksMailFragment();
            Bundle args = new Bundle();
            args.putInt("week", week);
            args.putBoolean("fromFcm", fromFcm);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
