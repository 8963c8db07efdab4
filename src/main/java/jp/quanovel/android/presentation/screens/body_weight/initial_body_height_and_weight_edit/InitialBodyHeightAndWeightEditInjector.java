/*
 * Hands a view model to the height and weight edit activity by writing its viewModel field
 * directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit;

public final class InitialBodyHeightAndWeightEditInjector {
    public static void injectDependency(InitialBodyHeightAndWeightEditActivity activity, InitialBodyHeightAndWeightEditViewModel viewModel) {
        activity.viewModel = viewModel;
    }
}
