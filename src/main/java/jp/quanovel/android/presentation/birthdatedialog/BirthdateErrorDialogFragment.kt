/*
 * A cancelable error dialog built on ConfirmViewModel that shows the birth date error with a
 * single OK label. The secondary click dismisses it, the primary click does nothing, and touching
 * outside also closes it.
 */
package jp.quanovel.android.presentation.birthdatedialog

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class BirthdateErrorDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)

        // Configured in onAttach right after injection, so the view model is set up before the
        // dialog is shown.
        viewModel.run {
            setMessage(getString(R.string.error_message_birthed_date))
            setNegativeLabel(getString(R.string.ok))
            setListener(this@BirthdateErrorDialogFragment)
        }
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }

    override fun onPrimaryClicked() = Unit
    override fun onSecondaryClicked() {
        dismiss()
    }

    companion object {

        fun newInstance() = BirthdateErrorDialogFragment()
    }
}
