/*
 * Renders the confirmation screen and carries out the view model's UI requests: dialogs, password
 * masking and closing. onAttach injects the view model and makes this fragment its listener.
 * onCreateView binds the layout and then asks the view model to load the stored code and password.
 * onDestroy calls refresh, which detaches the listener and disposes pending requests.
 */
package jp.quanovel.android.presentation.screens.device_transfer.confirmation

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentDeviceTransferConfirmationBinding
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment

class DeviceTransferConfirmationFragment : BaseFragment(),
    DeviceTransferConfirmationViewModel.DeviceTransferConfirmationListener,
    AppSharingMessageDialog.Listener {
    class DeviceTransferConfirmationFragmentFactory {
        fun newInstance(): DeviceTransferConfirmationFragment =
            DeviceTransferConfirmationFragment()
    }

    lateinit var viewModel: DeviceTransferConfirmationViewModel
    private lateinit var binding: FragmentDeviceTransferConfirmationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeviceTransferConfirmationBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Runs after setViewModel, so the change notifications fired by the code and password
        // setters reach the new binding.
        viewModel.loadCodeAndPassword()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    /**
     * OK only dismisses the dialog, and the screen stays open.
     */
    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    override fun showServiceUnavailableError() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showErrorDialog(title: String?, message: String, unrepairable: Boolean) {
        // Repairable errors are built with MessageDialogArgs and unrepairable ones with
        // MessageArgsFragment, both with the same title and message.
        val dialog = if (!unrepairable) {
            MessageDialogArgs.withMessage(message).setTitle(title).build()
        } else {
            MessageArgsFragment.newInstance(message).setTitle(title).build()
        }
        showDialog(dialog)
    }

    override fun closeScreen() {
        val activity = activity
        // The null and isFinishing checks avoid calling finish twice, or calling it after the
        // fragment has left its activity.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    override fun setPasswordVisible(visible: Boolean) {
        // HideReturnsTransformationMethod shows the password as typed, while
        // PasswordTransformationMethod masks it.
        binding.password.transformationMethod = if (visible) HideReturnsTransformationMethod.getInstance()
        else PasswordTransformationMethod.getInstance()
    }

    override fun showError(title: String?, message: String) {
        val dialog =
            MessageDialogArgs.withMessage(message).setTitle(title).build()
        showDialog(dialog)
    }

    companion object {
        @JvmField
        val FACTORY = DeviceTransferConfirmationFragmentFactory()
    }
}
