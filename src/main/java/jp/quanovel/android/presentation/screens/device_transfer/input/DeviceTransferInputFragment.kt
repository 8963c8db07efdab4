/*
 * Shows the form where the user enters a device transfer ID and password, and carries out the view
 * model's requests through the DeviceTransferInputView callbacks. On attach the view model is
 * injected and gets this fragment as its listener. onCreateView ties the binding to the view
 * model. onDestroy calls refresh, which drops the listener and cancels running requests. Pressing
 * next only opens a confirmation dialog, and only confirming it calls submit.
 */
package jp.quanovel.android.presentation.screens.device_transfer.input

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.ui.devicetransfer.DeviceTransferDialogFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentDeviceTransferInputBinding

class DeviceTransferInputFragment : BaseFragment(),
        DeviceTransferInputViewModel.DeviceTransferInputView,
        AppSharingMessageDialog.Listener,
        DeviceTransferDialogFragment.Listener {

    /**
     * Assigned in onCreateView, so setPasswordVisibility only works once the view has been
     * created.
     */
    private lateinit var binding: FragmentDeviceTransferInputBinding

    lateinit var viewModel: DeviceTransferInputViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Registers this fragment as the view model's listener, so view model callbacks reach it;
        // refresh in onDestroy clears the listener again.
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeviceTransferInputBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }

    override fun setPasswordVisibility(visible: Boolean) {
        // HideReturnsTransformationMethod shows the typed text, and PasswordTransformationMethod
        // masks it.
        binding.editText.transformationMethod = if (visible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
    }

    override fun showMaintenanceDialog() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showErrorDialog(title: String?, message: String, unrepairable: Boolean) {
        // Unrepairable errors use a different dialog type from ordinary errors; both get the same
        // title and message.
        if (unrepairable) {
            showDialog(MessageArgsFragment.newInstance(message).setTitle(title).build())
        } else {
            showDialog(MessageDialogArgs.withMessage(message).setTitle(title).build())
        }
    }

    override fun showValidationError(title: String?, message: String) {
        showDialog(MessageDialogArgs.withMessage(message).setTitle(title).build())
    }

    /**
     * Input has already passed validation, so the user is asked to confirm before anything is
     * sent.
     */
    override fun navigateToNext() {
        showDialog(DeviceTransferDialogFragment.newInstance())
    }

    override fun onDeviceTransferConfirmed(fragment: DeviceTransferDialogFragment) {
        // Confirming the dialog starts the actual transfer request.
        viewModel.submit()
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    companion object {

        fun newInstance(): DeviceTransferInputFragment = DeviceTransferInputFragment()
    }
}
