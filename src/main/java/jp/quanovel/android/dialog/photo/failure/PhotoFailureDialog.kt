/*
 * Tells the user that a photo could not be taken, setting only a title and one positive label on
 * the ConfirmViewModel. Both click callbacks just dismiss, and no listener is notified, so closing
 * by a button or by an outside touch has the same effect.
 */
package jp.quanovel.android.dialog.photo.failure

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class PhotoFailureDialog
: BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.run {
            title = getString(R.string.failed_to_take_photo)
            positiveLabel = getString(R.string.ok)
            this.listener = this@PhotoFailureDialog
        }
    }

    override fun onSecondaryClicked() {
        dismiss()
    }

    override fun onPrimaryClicked() {
        dismiss()
    }

    companion object {
        fun create(): PhotoFailureDialog {
            return PhotoFailureDialog()
        }
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }
}
