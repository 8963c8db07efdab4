/*
 * Passes two flags to a HospitalAnnouncementsFragment through its arguments Bundle. build stores
 * fromFcm and viewPagerChild under keys of the same names, and readArguments reads them back,
 * passes each to checkRequire and applies them in order.
 */
package jp.quanovel.android.presentation.screens.hospital_announcements;

import android.os.Bundle;

public final class HospitalAnnouncementsArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder(boolean fromFcm,
            boolean viewPagerChild) {
        Builder builder = new Builder();
        builder.fromFcm = fromFcm;
        builder.viewPagerChild = viewPagerChild;
        return builder;
    }

    public static void readArguments(HospitalAnnouncementsFragment fragment) {
        Bundle args = fragment.getArguments();
        boolean fromFcm = args.getBoolean("fromFcm");
        checkRequire(fromFcm, "fromFcm");
        // Each flag maps to exactly one setter: fromFcm goes to setForceRefresh here and
        // viewPagerChild goes to setSkipRefresh below. For example, newBuilder(true, false) leads
        // to setForceRefresh(true) and then setSkipRefresh(false).
        fragment.setForceRefresh(fromFcm);
        boolean viewPagerChild = args.getBoolean("viewPagerChild");
        checkRequire(viewPagerChild, "viewPagerChild");
        fragment.setSkipRefresh(viewPagerChild);
    }

    public static final class Builder {
        private boolean fromFcm;

        private boolean viewPagerChild;

        private Builder() {
        }

        public HospitalAnnouncementsFragment build() {
            HospitalAnnouncementsFragment fragment = new HospitalAnnouncementsFragment();
            Bundle args = new Bundle();
            args.putBoolean("fromFcm", fromFcm);
            args.putBoolean("viewPagerChild", viewPagerChild);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
