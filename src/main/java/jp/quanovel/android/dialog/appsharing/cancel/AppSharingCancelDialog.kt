/*
 * Shows a confirmation before app sharing is cancelled, using the shared ConfirmViewModel.
 * onAttach fills in the view model's title, message and both labels and registers this dialog as
 * its click listener. The secondary click tells a Listener found through findCallback and then
 * closes the dialog. The primary click only closes it.
 */
package jp.quanovel.android.dialog.appsharing.cancel

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel
import jp.quanovel.android.presentation.helper.findCallback

class AppSharingCancelDialog
: BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    interface Listener {
        fun onCancelConfirmed(dialog: AppSharingCancelDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.run {
            title = getString(R.string.app_sharing_cancel_confirm_dialog_title)
            message = getString(R.string.app_sharing_cancel_confirm_dialog_message)
            negativeLabel = getString(R.string.ok)
            positiveLabel = getString(R.string.cancel)
            this.listener = this@AppSharingCancelDialog
        }
    }

    override fun onSecondaryClicked() {
        // When findCallback finds no Listener, the ?. skips the notice, but dismiss still runs, so
        // the dialog closes either way.
        findCallback(Listener::class.java)?.onCancelConfirmed(this)
        dismiss()
    }

    override fun onPrimaryClicked() {
        dismiss()
    }

    companion object {
        fun create(): AppSharingCancelDialog {
            return AppSharingCancelDialog()
        }
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }
}
