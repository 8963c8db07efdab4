/*
 * Hands a view model to the detail activity by writing its viewModel field directly.
 */
package jp.quanovel.android.presentation.screens.diaries_detail;

public final class DiariesDetailInjector {
    public static void injectDependency(DiariesDetailActivity activity, DiariesDetailViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
