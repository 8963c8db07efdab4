/*
 * Shows the selection screen's layout, bound to an injected SelectionViewModel, and turns that
 * view model's callbacks into dialogs. On attach it injects itself and registers as the view
 * model's listener. Each resume logs a screen view and reloads the sharing info, and destroy calls
 * refresh on the view model. Confirming the message dialog or dismissing the maintenance dialog
 * finishes the hosting activity.
 */
package jp.quanovel.android.presentation.screens.app_sharing.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentAppSharingSelectionBinding
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment

class SelectionFragment : BaseFragment(),
    SelectionViewModel.SelectionViewListener,
    AppSharingMessageDialog.Listener,
    MaintenanceDialog.Listener {

    @Inject
    lateinit var viewModel: SelectionViewModel

    companion object FragmentFactory {
        fun create(): SelectionFragment {
            return SelectionFragment()
        }
    }

    private lateinit var binding: FragmentAppSharingSelectionBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before the listener assignment, because viewModel is lateinit and
        // reading it earlier throws.
        component().inject(this)
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppSharingSelectionBinding.inflate(
            inflater, container, false
        )

        binding.setItem(viewModel)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
        // This runs on every resume, so each return to the screen starts a new request.
        viewModel.loadAppSharingInfo()
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        finishActivity()
    }

    override fun onMaintenanceDismissed(dialogFragment: MaintenanceDialog) {
        finishActivity()
    }

    override fun showRetryDialog() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * isUnrepairable picks which of the two dialog builders to use; both get the same message and
     * the nullable title.
     */
    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            val dialog = MessageDialogArgs.withMessage(message).setTitle(title).build()
            showDialog(dialog)
        } else {
            val dialog = MessageArgsFragment.newInstance(message).setTitle(title).build()
            showDialog(dialog)
        }
    }

    private fun finishActivity() {
        val activity = activity
        // A null activity means the fragment is detached. In that case, or if the activity is
        // already finishing, finish is skipped.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }
}
