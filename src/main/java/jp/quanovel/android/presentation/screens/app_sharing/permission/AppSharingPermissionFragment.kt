/*
 * Shows and edits one role's sharing permissions. It acts as the view model's Listener and as the
 * listener for the message and cancel dialogs. onAttach wires everything up before any view
 * exists. The binding sends switch taps to the view model, which reports back through the Listener
 * methods here. Each resume reloads permissions and logs a screen view, and onDestroy calls
 * refresh.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.dialog.appsharing.cancel.AppSharingCancelDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentAppSharingPermissionBinding
import jp.quanovel.android.model.ParentRole

class AppSharingPermissionFragment : BaseFragment(),
    AppSharingPermissionViewModel.Listener,
    AppSharingMessageDialog.Listener,
    AppSharingCancelDialog.Listener {

    private lateinit var binding: FragmentAppSharingPermissionBinding
    @Inject
    lateinit var viewModel: AppSharingPermissionViewModel
    lateinit var role: ParentRole

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        AppSharingPermissionFragmentArgs.injectArguments(this)
        viewModel.listener = this
        viewModel.role = role
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAppSharingPermissionBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // This reloads on every resume, not only on first display, so the switches match the
        // server each time the screen returns.
        viewModel.fetchUserPermissions()
        viewModel.trackScreenView()
    }

    override fun finish() {
        val activity = activity
        // Skips the call when the fragment is detached or the activity is already finishing, so a
        // late response cannot finish it twice.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    override fun showMaintenanceDialog() {
        // The view model calls this for HTTP 503.
        val dialog = MaintenanceDialog.newInstance()
        showDialog(dialog)
    }

    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        // Repairable errors get the message dialog, whose OK only dismisses it; unrepairable
        // errors get the dialog built by UnrepairableErrorDialogFragmentCreator.
        if (!isUnrepairable) {
            val dialog = ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build()
            showDialog(dialog)
        } else {
            val dialog = UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build()
            showDialog(dialog)
        }
    }

    override fun showRetryDialog() {
        val dialog = AppSharingCancelDialog.create()
        showDialog(dialog)
    }

    /**
     * The cancel dialog is opened from the help action. Confirming it calls fetchPermissions,
     * which on success stores the user and group and finishes the activity.
     */
    override fun onCancelConfirmed(fragment: AppSharingCancelDialog) {
        viewModel.fetchPermissions()
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }
}
