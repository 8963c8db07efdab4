/*
 * Shows a second cancelable opening dialog, data-bound to OpeningDialog2ViewModel, which handles
 * the button clicks and calls back into this fragment. The fragment is injected and registered as
 * listener in onAttach, and the listener is cleared in onDestroy. Of the three callbacks only the
 * OK one acts, by dismissing the dialog, and the other two do nothing here.
 */
package jp.quanovel.android.presentation.screens.opening

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.databinding.FragmentOpeningDialog2Binding
import jp.quanovel.android.presentation.helper.DialogFactory

class OpeningDialog2Fragment : BaseDialogFragment(), OpeningDialog2ViewModel.OpeningDialog2Callbacks {

    @Inject lateinit var applicationContext: Context
    @Inject lateinit var viewModel: OpeningDialog2ViewModel
    @Inject lateinit var dialogFragmentHelper: DialogFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.setListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener keeps later button clicks from calling back into a destroyed
        // fragment.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the dialog logs another screen view.
        viewModel.trackScreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.fragment_opening_dialog2, null)
        val binding = FragmentOpeningDialog2Binding.bind(view)
        binding.setViewModel(viewModel)

        isCancelable = true

        return dialogFragmentHelper.createDialog(context ?: applicationContext, view, resources.getDimensionPixelSize(R.dimen.opening_dialog_width))
    }

    override fun onOkClicked() {
        dismiss()
    }

    override fun onDueDateClicked() {
    }

    override fun onLaterClicked() {
    }

    companion object {
        fun createFragment(): OpeningDialog2Fragment {
            return OpeningDialog2Fragment()
        }
    }
}
