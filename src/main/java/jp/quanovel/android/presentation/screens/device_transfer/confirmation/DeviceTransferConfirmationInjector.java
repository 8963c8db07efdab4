/*
 * Hands a view model to a fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.device_transfer.confirmation;

public final class DeviceTransferConfirmationInjector {
    public static void injectDependency(DeviceTransferConfirmationFragment fragment, DeviceTransferConfirmationViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
