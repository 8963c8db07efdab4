/*
 * Asks the user to confirm app sharing through the shared ConfirmViewModel. onAttach writes the
 * texts and labels into the view model and makes this dialog its click listener, so clicks come
 * back through the ClickListener methods. Only the secondary click reports onSharingConfirmed
 * before closing.
 */
package jp.quanovel.android.dialog.appsharing.confirm

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel
import jp.quanovel.android.presentation.helper.findCallback

class AppSharingConfirmDialog
: BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    interface Listener {
        fun onSharingConfirmed(dialog: AppSharingConfirmDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.run {
            title = getString(R.string.app_sharing_confirm_title)
            message = getString(R.string.app_sharing_confirm_message)
            negativeLabel = getString(R.string.ok)
            positiveLabel = getString(R.string.cancel)
            this.listener = this@AppSharingConfirmDialog
        }
    }

    override fun onSecondaryClicked() {
        findCallback(Listener::class.java)?.onSharingConfirmed(this)
        dismiss()
    }

    // Closes without calling any Listener, so nothing outside the dialog learns of this choice.
    override fun onPrimaryClicked() {
        dismiss()
    }

    companion object {
        fun create(): AppSharingConfirmDialog {
            return AppSharingConfirmDialog()
        }
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }
}
