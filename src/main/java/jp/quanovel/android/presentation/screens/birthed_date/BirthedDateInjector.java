/*
 * Hands a view model to a fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.birthed_date;

public final class BirthedDateInjector {
    public static void injectDependency(BirthedDateFragment fragment, BirthedDateViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
