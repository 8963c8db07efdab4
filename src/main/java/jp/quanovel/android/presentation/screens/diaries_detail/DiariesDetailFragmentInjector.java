/*
 * Hands a view model to a DiaryDetailFragment by writing its viewModel field directly.
 */
package jp.quanovel.android.presentation.screens.diaries_detail;

public final class DiariesDetailFragmentInjector {
    public static void injectDependency(DiaryDetailFragment fragment, DiaryDetailViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
