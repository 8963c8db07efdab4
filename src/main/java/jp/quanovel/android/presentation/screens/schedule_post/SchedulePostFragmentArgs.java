/*
 * Creates a SchedulePostFragment that carries a Schedule and a YearMonthDay in its argument
 * Bundle, and later copies them back onto the fragment through its setters. Builder.build stores
 * both values under the keys "schedule" and "yearMonthDay", and injectArguments reads those same
 * keys, so the two methods must keep their key strings matched.
 */
package jp.quanovel.android.presentation.screens.schedule_post;

import android.os.Bundle;

import jp.quanovel.android.model.Schedule;
import jp.quanovel.android.model.YearMonthDay;

public final class SchedulePostFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    // Reads the values stored by Builder.build() back into the fragment.
    public static void injectArguments(SchedulePostFragment target) {
        // The fragment must already have arguments, as set by build(); otherwise this Bundle is
        // null and the next line throws.
        Bundle args = target.getArguments();
        target.setSchedule((Schedule) args.getParcelable("schedule"));
        target.setYearMonthDay((YearMonthDay) args.getParcelable("yearMonthDay"));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Schedule schedule;
        private YearMonthDay yearMonthDay;

        private Builder() {
        }

        public Builder setSchedule(Schedule schedule2) {
            this.schedule = schedule2;
            return this;
        }

        public Builder setYearMonthDay(YearMonthDay yearMonthDay2) {
            this.yearMonthDay = yearMonthDay2;
            return this;
        }

        public SchedulePostFragment build() {
            SchedulePostFragment fragment = new SchedulePostFragment();
            Bundle args = new Bundle();
            // A field never set on the Builder is stored as null and comes back as null in
            // injectArguments.
            args.putParcelable("schedule", this.schedule);
            args.putParcelable("yearMonthDay", this.yearMonthDay);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
