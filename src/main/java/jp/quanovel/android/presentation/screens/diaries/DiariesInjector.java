/*
 * Hands a view model to a fragment by writing its viewModel field directly.
 */
package jp.quanovel.android.presentation.screens.diaries;

public final class DiariesInjector {
    public static void injectDependency(DiariesFragment fragment, DiariesViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
