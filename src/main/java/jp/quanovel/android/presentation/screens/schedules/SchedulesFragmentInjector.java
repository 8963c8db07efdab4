/*
 * Writes the given SchedulesViewModel and application context into a ScheduleListFragment's
 * fields, one value per call.
 */
package jp.quanovel.android.presentation.screens.schedules;

import android.content.Context;

public final class SchedulesFragmentInjector {
    public static void injectListener(ScheduleListFragment target, SchedulesViewModel viewModel2) {
        target.viewModel = viewModel2;
    }

    public static void injectContext(ScheduleListFragment target, Context appContext2) {
        target.applicationContext = appContext2;
    }
}
