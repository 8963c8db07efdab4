/*
 * Hands a view model to the initial weight edit fragment by writing its viewModel field directly,
 * with no checks.
 */
package jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit;

public final class InitialBodyWeightEditInjector {
    public static void injectDependency(InitialBodyWeightEditFragment fragment, InitialBodyWeightEditViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
