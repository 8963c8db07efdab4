/*
 * Hands a view model to the post activity by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.body_weight.post;

public final class BodyWeightPostInjector {
    public static void injectDependency(BodyWeightPostActivity activity, BodyWeightPostViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
