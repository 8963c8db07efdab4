/*
 * Hands a view model to a result fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.body_weight.bmi_check;

public final class BmiCheckInjector {
    public static void injectDependency(BmiCheckResultFragment fragment, BmiCheckViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
