/*
 * Shows the BMI check as a dialog bound to CheckBmiViewModel, which supplies the texts and sends
 * the close click back here through CloseListener. Fields are injected in onAttach, which runs
 * before onCreateDialog reads them. onCreateDialog inflates and binds the layout and registers
 * this dialog as the listener, and onDestroy unregisters it.
 */
package jp.quanovel.android.bmi

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentCheckBmiDialogBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.ui.dialog.BaseDialogFragment

/**
 * Dialog that shows the BMI check (title, subtitle, content); its close button dismisses it.
 */
class CheckBmiDialog : BaseDialogFragment(), CheckBmiViewModel.CloseListener {
    @Inject
    internal lateinit var applicationContext: Context
    @Inject
    internal lateinit var viewModel: CheckBmiViewModel
    @Inject
    lateinit var dialogFragmentHelper: DialogFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so a later close click no longer reaches this destroyed dialog.
        viewModel.setListener(null)
    }

    override fun onCloseRequested() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Falls back to an inflater from the application context when no activity is attached.
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.fragment_check_bmi_dialog, null)
        val binding = FragmentCheckBmiDialogBinding.bind(view)
        binding.setViewModel(viewModel)
        viewModel.setListener(this)
        isCancelable = true
        // The dialog takes its width from this dimension, and its context falls back to the
        // application context.
        return dialogFragmentHelper.createDialog(
            context ?: applicationContext,
            view,
            resources.getDimensionPixelSize(R.dimen.body_weight_management_introduction_dialog_weight)
        )
    }

    companion object {

        fun newInstance(): CheckBmiDialog {
            return CheckBmiDialog()
        }
    }
}
