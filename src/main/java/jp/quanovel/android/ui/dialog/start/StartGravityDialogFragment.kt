/*
 * Builds a confirmation dialog that uses the storage-permission rationale as its title, aligns its
 * message to the start edge and sets ok as the negative label. A tap outside does not cancel it.
 */
package jp.quanovel.android.ui.dialog.start

import android.content.Context
import android.view.Gravity
import jp.quanovel.android.R
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

/**
 * 権限要求の説明を表示するための Dialog Fragment です。
 */
class StartGravityDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    interface Callback {

        fun onRationaleDismissed(fragment: StartGravityDialogFragment)
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = false

    override val messageGravity = Gravity.START

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.inject(this)
        viewModel.title =  getString(R.string.permission_write_external_storage_rationale)
        // Only the negative label is set here. The positive label is left as the view model
        // provides it.
        viewModel.negativeLabel = getString(R.string.ok)
        viewModel.listener = this
    }

    /**
     * The primary action closes the dialog without notifying the Callback.
     */
    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        // Unlike the primary action, this path notifies the Callback, and does so before
        // dismissing.
        val callback = findCallback(this, Callback::class.java)
        callback?.onRationaleDismissed(this)

        dismiss()
    }

    companion object {

        fun newInstance() = StartGravityDialogFragment()
    }
}
