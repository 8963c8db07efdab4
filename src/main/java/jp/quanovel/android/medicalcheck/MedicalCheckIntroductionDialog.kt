/*
 * Shows the medical-check introduction popup as a dialog fragment whose close button works through
 * its view model. onAttach injects dependencies and registers this dialog as the close listener.
 * onCreateDialog inflates the layout, binds it to the view model and builds the dialog through the
 * injected factory. onResume logs a screen view, and onDestroy calls the view model's refresh.
 */
package jp.quanovel.android.medicalcheck

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentMedicalCheckIntroductionDialogBinding
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.presentation.helper.DialogFactory

/**
 * 健診の紹介ポップアップ
 */
class MedicalCheckIntroductionDialog : BaseDialogFragment(),
    MedicalCheckIntroductionViewModel.MedicalCheckIntroductionCloseListener {
    @Inject
    internal lateinit var applicationContext: Context
    @Inject
    internal lateinit var viewModel: MedicalCheckIntroductionViewModel
    @Inject
    lateinit var dialogFragmentHelper: DialogFactory
    /**
     * Kept as a field so the binding outlives onCreateDialog, the only place it is assigned.
     */
    private lateinit var binding: FragmentMedicalCheckIntroductionDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        // Must follow the inject call, because viewModel is a lateinit field that is only set by
        // injection.
        viewModel.setListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the dialog logs another screen view.
        viewModel.logScreenView()
    }

    override fun onCloseRequested() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog is created and thrown away; only the factory's dialog is shown.
        super.onCreateDialog(savedInstanceState)
        // Uses the application context for inflation when no activity is attached.
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(
            applicationContext
        )
        val view = inflater.inflate(
            R.layout.fragment_medical_check_introduction_dialog,
            null
        )
        binding = FragmentMedicalCheckIntroductionDialogBinding.bind(view)
        binding.viewModel = viewModel
        // Lets the back key cancel the dialog.
        isCancelable = true
        // The width comes from a dimension resource, converted to pixels for this screen.
        return dialogFragmentHelper.createDialog(
            context ?: applicationContext,
            view,
            resources.getDimensionPixelSize(R.dimen.medical_check_introduction_dialog_width)
        )
    }

    companion object {

        fun newInstance(): MedicalCheckIntroductionDialog {
            return MedicalCheckIntroductionDialog()
        }
    }
}
