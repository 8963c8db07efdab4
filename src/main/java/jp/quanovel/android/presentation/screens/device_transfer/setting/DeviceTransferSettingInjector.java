/*
 * Hands a view model to a fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.device_transfer.setting;

public final class DeviceTransferSettingInjector {
    public static void injectDependency(DeviceTransferSettingFragment fragment, DeviceTransferSettingViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
