/*
 * Shows the weight-only editing form inside its host activity and acts as the listener for its
 * view model. Injection runs in onAttach, so the view model exists before onCreateView binds it
 * and registers this fragment as the listener. Save results become dialogs or finish the host
 * activity. onResume logs the screen view, and onDestroy releases the view model's listener and
 * pending work.
 */
package jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentInitialBodyWeightEditBinding

class InitialBodyWeightEditFragment : BaseFragment(),
    AppSharingMessageDialog.Listener,
    InitialBodyWeightEditViewModel.Listener {

    @Inject
    lateinit var viewModel: InitialBodyWeightEditViewModel

    /**
     * Injecting here, before any view is created, is what lets onCreateView read the lateinit
     * viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    /**
     * The binding is inflated without a container and kept only as a local. The listener is set
     * again each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentInitialBodyWeightEditBinding.inflate(inflater)
        binding.viewModel = viewModel
        viewModel.listener = this
        return binding.root
    }

    /**
     * Cleanup is tied to onDestroy rather than onDestroyView, so the listener stays set across
     * view recreation for as long as the fragment lives.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // AppSharingMessageDialog.Listener
    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    // InitialBodyWeightEditViewModel.Listener
    override fun showNetworkError() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * Chooses the dialog by the isUnrepairable flag, and passes a null title through unchanged to
     * either builder.
     */
    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            showDialog(ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build())
        } else {
            showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build())
        }
    }

    /**
     * Finishes the host only once. If the fragment has no activity, the result is ignored. Unlike
     * the height and weight screen, no result code is set.
     */
    override fun onSaved() {
        val activity = activity
        if (activity != null) {
            if (activity.isFinishing) return
            activity.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }
}
