/*
 * Confirmation dialog for device transfer, built on the shared base dialog with a
 * ConfirmViewModel. onAttach injects dependencies, fills in the title, message and both button
 * labels, and registers this fragment as the click listener. A secondary click passes the
 * confirmation to the Listener found by findCallback and then dismisses. A primary click only
 * dismisses.
 */
package jp.quanovel.android.ui.devicetransfer

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

/**
 * 端末移行確認ダイアログ.
 */
class DeviceTransferDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    companion object {

        fun newInstance(): DeviceTransferDialogFragment = DeviceTransferDialogFragment()
    }

    interface Listener {
        fun onDeviceTransferConfirmed(dialogFragment: DeviceTransferDialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.title = getString(R.string.device_transfer_confirm_title)
        viewModel.message = getString(R.string.device_transfer_confirm_message)
        viewModel.negativeLabel = getString(R.string.ok)
        viewModel.positiveLabel = getString(R.string.cancel)
        viewModel.setListener(this)
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        // If findCallback returns null, no one is notified, but the dialog still closes.
        findCallback(Listener::class.java)?.onDeviceTransferConfirmed(this)
        dismiss()
    }
}
