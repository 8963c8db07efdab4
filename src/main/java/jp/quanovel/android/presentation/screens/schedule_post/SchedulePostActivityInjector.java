/*
 * Assigns the given presenter to the activity's viewModel field, replacing any earlier value.
 */
package jp.quanovel.android.presentation.screens.schedule_post;

public final class SchedulePostActivityInjector {
    public static void inject(SchedulePostActivity activity, SchedulePostPresenter viewModel) {
        activity.viewModel = viewModel;
    }
}
