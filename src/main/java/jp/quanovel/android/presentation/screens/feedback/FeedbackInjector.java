/*
 * Stores a FeedbackCloseHandler in the viewModel field of a FeedbackActivity.
 */
package jp.quanovel.android.presentation.screens.feedback;

public final class FeedbackInjector {
    public static void inject(final FeedbackActivity target, FeedbackCloseHandler injectedValue) {
        target.viewModel = injectedValue;
    }
}
