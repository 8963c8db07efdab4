/*
 * Hands a view model to the management fragment by writing its viewModel field directly, with no
 * checks.
 */
package jp.quanovel.android.presentation.screens.body_weight.management;

public final class BodyWeightManagementInjector {
    public static void injectDependency(BodyWeightManagementFragment fragment, BodyWeightManagementViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
