/*
 * Shows a title and a message with a single OK label, and reports the OK press to a Listener. Text
 * set through setTitle and setMessage is copied into the view model once in onAttach, after
 * MessageDialogArgs.readArguments runs. Setter calls made after attach therefore do not reach the
 * shown dialog.
 */
package jp.quanovel.android.dialog.appsharing.message

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel
import jp.quanovel.android.presentation.helper.findCallback

class AppSharingMessageDialog : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    interface Listener {
        fun onOkClicked(dialog: AppSharingMessageDialog)
    }

    private var title: String? = null
    private var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        MessageDialogArgs.readArguments(this)
        viewModel.title = title
        viewModel.message = message
        viewModel.negativeLabel = getString(R.string.ok)
        viewModel.listener = this
    }

    /**
     * Unlike the other confirm dialogs, this does not call dismiss, so the dialog stays open
     * unless the Listener or the user closes it.
     */
    override fun onSecondaryClicked() {
        findCallback(Listener::class.java)?.onOkClicked(this)
    }

    override fun onPrimaryClicked() {
    }

    /**
     * Defaults to false, so taps outside keep the dialog open until
     * setCancelableOnOutsideTouch(true) is called.
     */
    private var cancelable: Boolean = false

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return cancelable
    }

    fun setCancelableOnOutsideTouch(cancelable: Boolean) {
        this.cancelable = cancelable
    }
}
