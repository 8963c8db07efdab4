/*
 * Confirms clearing the pregnancy date with a title, a message and two labelled buttons driven by
 * ConfirmViewModel.
 */
package jp.quanovel.android.ui.dialog.pregnancydateclear

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class PregnancyDateClearDialog : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    interface Callback {
        fun onPregnancyDateClearConfirmed(dialog: PregnancyDateClearDialog)
    }

    companion object {
        fun newInstance(): PregnancyDateClearDialog {
            return PregnancyDateClearDialog()
        }
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.inject(this)

        viewModel.title = getString(R.string.pregnancy_date_clear_confirm_dialog_title)
        viewModel.message = getString(R.string.pregnancy_date_clear_confirm_dialog_message)
        // The negative label uses the ok string and the positive label the cancel string; the
        // handlers below match this, with the secondary click confirming.
        viewModel.negativeLabel = getString(R.string.ok)
        viewModel.positiveLabel = getString(R.string.cancel)
        viewModel.listener = this
    }

    /**
     * The primary button, labelled with the cancel string, only closes.
     */
    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        // Notifies before dismissing; if no Callback is found, the dialog still closes.
        findCallback(Callback::class.java)?.onPregnancyDateClearConfirmed(this)
        dismiss()
    }
}
