/*
 * Hands a view model to the management setting fragment by writing its viewModel field directly,
 * with no checks.
 */
package jp.quanovel.android.presentation.screens.body_weight.management_setting;

public final class BodyWeightManagementSettingInjector {
    public static void injectDependency(BodyWeightManagementSettingFragment fragment, BodyWeightManagementSettingViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
