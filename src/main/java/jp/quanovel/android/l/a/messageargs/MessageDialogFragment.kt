/*
 * Shows a message dialog with a title and body whose single OK button resets state and opens the
 * splash screen, as MessageDialogViewModel handles it. Touching outside does not cancel it.
 */
package jp.quanovel.android.l.a.messageargs

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment

class MessageDialogFragment : BaseDialogFragment<MessageDialogViewModel>() {
    private var body: String? = null
    private var title: String? = null

    fun setBody(body: String?) {
        this.body = body
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        // title and body are copied to the view model just after this, so only values set by this
        // point reach the dialog.
        MessageArgsFragment.restoreArgs(this)
        viewModel.apply {
            setTitle(title)
            setBody(body)
            setOkText(getString(R.string.ok))
        }
    }

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return false
    }
}
