/*
 * Builds a non-cancelable dialog where the first body weight is entered, from a layout bound to
 * BodyWeightInitialViewModel. The view model's callback is answered here: a 503 result opens
 * MaintenanceDialog, errors open one of two error dialogs chosen by isUnrepairable, and cancel,
 * success and close are passed on to listener. The soft keyboard is requested when the dialog
 * shows, and the screen view is logged on each resume.
 */
package jp.quanovel.android.l.a.initialweight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator

class BodyWeightInitialDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var viewModel: BodyWeightInitialViewModel

    @Inject
    lateinit var dialogFragmentHelper: DialogFactory

    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateDialog, which reads viewModel and dialogFragmentHelper.
        presenter.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is not used; the dialog returned comes from dialogFragmentHelper.
        super.onCreateDialog(savedInstanceState)
        // Falls back to an inflater on the injected context when no activity is attached.
        val layoutInflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val dialogView =
            layoutInflater.inflate(R.layout.fragment_body_weight_management_initial_body_weight_setting_dialog, null)
        val binding = FragmentBodyWeightManagementInitialBodyWeightSettingDialogBinding.bind(dialogView)
        binding.item = viewModel
        // Replaced on each onCreateDialog, so results reach the current fragment; refresh clears
        // it in onDestroy.
        viewModel.callback = object : BodyWeightInitialViewModel.Callback {

            override fun onUnavailable() {
                showDialog(MaintenanceDialog.newInstance())
            }

            override fun showError(
                title: String?,
                message: String,
                isUnrepairable: Boolean
            ) {
                // Repairable errors use the message dialog, unrepairable ones the other creator;
                // both get the same title and message.
                if (!isUnrepairable) {
                    val fragment = ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build()
                    showDialog(fragment)
                } else {
                    showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build())
                }
            }

            override fun onCancel() {
                listener?.onCancel()
            }

            override fun onSuccess() {
                listener?.onSuccess()
            }

            override fun onClose() {
                listener?.onClose()
            }
        }
        isCancelable = false
        // Uses the fragment's own context when attached, else the injected one.
        val context = this.context ?: applicationContext
        val dialog = dialogFragmentHelper.createDialog(
            context,
            dialogView,
            resources.getDimensionPixelSize(R.dimen.body_weight_management_introduction_dialog_weight)
        )
        // Asks the window to show the keyboard when the dialog gets focus, so the weight can be
        // typed at once.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog logs the screen again.
        viewModel.trackScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        // Clearing both links stops a late save result or click from reaching a destroyed fragment
        // or its host.
        listener = null
    }

    interface Listener {
        fun onCancel()

        fun onSuccess()

        fun onClose()
    }

    companion object {
        fun newInstance(): BodyWeightInitialDialogFragment {
            return BodyWeightInitialDialogFragment()
        }
    }
}
