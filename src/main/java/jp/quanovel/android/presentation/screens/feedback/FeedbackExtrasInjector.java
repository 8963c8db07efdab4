/*
 * Assigns a FeedbackViewModel to the viewModel field of a FeedbackFragment.
 */
package jp.quanovel.android.presentation.screens.feedback;

public final class FeedbackExtrasInjector {
    public static void inject(final FeedbackFragment target, FeedbackViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
