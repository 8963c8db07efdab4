/*
 * Asks the user to confirm closing; the view model gets its title, message and labels in onAttach,
 * with cancel as the positive label and ok as the negative one. A primary click only dismisses,
 * while a secondary click reports confirmation to a Listener found by findCallback, then
 * dismisses. Touching outside cancels the dialog.
 */
package jp.quanovel.android.ui.dialog.closeconfirm

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class CloseConfirmDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        with(viewModel) {
            setTitle(getString(R.string.schedule_close_confirm_dialog_title))
            setMessage(getString(R.string.schedule_close_confirm_dialog_message))
            setPositiveLabel(getString(R.string.cancel))
            setNegativeLabel(getString(R.string.ok))
            setListener(this@CloseConfirmDialogFragment)
        }
    }

    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        // If no Listener is found, the dialog still dismisses without reporting.
        findCallback(this, Listener::class.java)?.onConfirmed(this)
        dismiss()
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }

    interface Listener {
        fun onConfirmed(dialog: CloseConfirmDialogFragment)
    }

    companion object {
        fun newInstance(): CloseConfirmDialogFragment {
            return CloseConfirmDialogFragment()
        }
    }
}
