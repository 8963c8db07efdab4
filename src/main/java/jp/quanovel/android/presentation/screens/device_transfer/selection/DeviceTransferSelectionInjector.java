/*
 * Hands a view model to a fragment by writing its viewModel field directly, with no checks.
 */
package jp.quanovel.android.presentation.screens.device_transfer.selection;

public final class DeviceTransferSelectionInjector {
    public static void injectDependency(DeviceTransferSelectionFragment fragment, DeviceTransferSelectionViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
