/*
 * Writes the given view model and application context into a SchedulePostFragment's fields, in two
 * separate calls that can run in either order.
 */
package jp.quanovel.android.presentation.screens.schedule_post;

import android.content.Context;

public final class SchedulePostFragmentInjector {
    public static void injectListener(SchedulePostFragment target, SchedulePostViewModel viewModel2) {
        target.viewModel = viewModel2;
    }

    public static void injectContext(SchedulePostFragment target, Context applicationContext2) {
        target.applicationContext = applicationContext2;
    }
}
