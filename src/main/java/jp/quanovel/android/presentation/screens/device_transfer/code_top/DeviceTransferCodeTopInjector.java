/*
 * Hands a view model to a fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.device_transfer.code_top;

public final class DeviceTransferCodeTopInjector {
    public static void injectDependency(DeviceTransferCodeTopFragment fragment, DeviceTransferCodeTopViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
