/*
 * Shows an informational dialog whose layout is bound to BirthPainsDescriptionViewModel. The view
 * model logs a screen view each time the dialog resumes and sends the close button back here
 * through its Callback. Injection must happen in onAttach, before onCreateDialog reads the
 * injected fields. onDestroy then clears the view model's callback again.
 */
package jp.quanovel.android.l.a.injectors

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentBirthPainsDescriptionDialogBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import javax.inject.Inject

class BirthPainsDescriptionDialog : BaseDialogFragment(), BirthPainsDescriptionViewModel.Callback {

    companion object {
        fun newInstance(): BirthPainsDescriptionDialog {
            return BirthPainsDescriptionDialog()
        }
    }

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var viewModel: BirthPainsDescriptionViewModel

    @Inject
    lateinit var dialogFragmentHelper: DialogFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenShown()
    }

    override fun onClose() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // When activity is null, the inflater is taken from the injected application context, so
        // inflation does not depend on an attached activity.
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.fragment_birth_pains_description_dialog, null)
        val binding = FragmentBirthPainsDescriptionDialogBinding.bind(view)

        // The view model is bound and given this fragment as its callback here, after injection.
        // Because refresh in onDestroy drops the callback, a newly created dialog must register it
        // again.
        binding.setViewModel(viewModel)

        viewModel.setCallback(this)

        isCancelable = true

        val context: Context = context ?: applicationContext
        // The width comes from a dimension resource, and DialogFactory wraps the inflated view in
        // the returned Dialog.
        return dialogFragmentHelper.createDialog(context, view, resources.getDimensionPixelSize(R.dimen.thanks_for_using_card_dialog_width))
    }
}
