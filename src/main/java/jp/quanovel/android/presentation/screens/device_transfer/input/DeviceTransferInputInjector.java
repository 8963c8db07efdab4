/*
 * Hands a view model to a fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.device_transfer.input;

public final class DeviceTransferInputInjector {
    public static void injectDependency(DeviceTransferInputFragment fragment, DeviceTransferInputViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
