/*
 * Shows an error message about the pregnancy date with one OK label; the secondary click closes
 * it, and the primary click does nothing.
 */
package jp.quanovel.android.ui.dialog.pregnancydateerror

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class PregnancyDateErrorDialog : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    companion object {
        fun newInstance(): PregnancyDateErrorDialog {
            return PregnancyDateErrorDialog()
        }
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.inject(this)

        // Only the message and the negative label are set here; no title or positive label.
        viewModel.message = getString(R.string.error_message_pregnancy_date)
        viewModel.negativeLabel = getString(R.string.ok)
        viewModel.listener = this
    }

    override fun onPrimaryClicked() {}

    override fun onSecondaryClicked() {
        dismiss()
    }
}
