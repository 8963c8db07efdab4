/*
 * Hands a view model to a fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.birthed_date_edit;

public final class BirthedDateEditInjector {
    public static void injectDependency(BirthedDateEditFragment fragment, BirthedDateEditViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
