/*
 * Shows the password form for registering a device transfer and acts as the view model's display
 * callbacks, turning its events into dialogs, password masking and finishing the host activity.
 * onAttach injects the view model and registers this fragment as its callbacks, so onCreateView
 * can bind the view model and reapply the stored masking to the newly inflated fields. onDestroy
 * calls the view model's refresh, which clears those callbacks and disposes pending work. OK in a
 * message dialog only dismisses that dialog.
 */
package jp.quanovel.android.presentation.screens.device_transfer.setting

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentDeviceTransferSettingBinding

class DeviceTransferSettingFragment : BaseFragment(),
    DeviceTransferSettingViewModel.ViewCallbacks,
    AppSharingMessageDialog.Listener {

    @Inject
    lateinit var viewModel: DeviceTransferSettingViewModel

    private lateinit var binding: FragmentDeviceTransferSettingBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)

        // Set here, before onCreateView, so that the applyPasswordVisibility call made there
        // reaches this fragment.
        viewModel.callbacks = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeviceTransferSettingBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // A recreated view starts with its inflated defaults, so the current visible state is
        // pushed to both fields after binding.
        viewModel.applyPasswordVisibility()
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

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    override fun showServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String, unrepairable: Boolean) {
        // Repairable errors get the plain message dialog. Unrepairable ones are built through
        // MessageArgsFragment, and both kinds take the same title.
        if (!unrepairable) {
            val dialog = MessageDialogArgs.withMessage(message)
                .setTitle(title)
                .build()
            showDialog(dialog)
        } else {
            val dialog = MessageArgsFragment.newInstance(message)
                .setTitle(title)
                .build()
            showDialog(dialog)
        }
    }

    override fun finishWithSuccess() {
        val hostActivity = activity
        // activity is null once the fragment is detached, and in that case nothing happens.
        hostActivity?.let {
            it.setResult(Activity.RESULT_OK)
            // Checking isFinishing keeps finish from being requested a second time.
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    override fun setPasswordVisibility(visible: Boolean) {
        // HideReturnsTransformationMethod shows the text as typed, while
        // PasswordTransformationMethod masks it. Both fields always share one mode.
        val method: TransformationMethod = if (visible) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }

        binding.password1.transformationMethod = method
        binding.password2.transformationMethod = method
    }

    override fun showMessage(title: String?, message: String) {
        val dialog = MessageDialogArgs.withMessage(message)
            .setTitle(title)
            .build()
        showDialog(dialog)
    }

    companion object {
        fun newInstance(): DeviceTransferSettingFragment {
            return DeviceTransferSettingFragment()
        }
    }
}
