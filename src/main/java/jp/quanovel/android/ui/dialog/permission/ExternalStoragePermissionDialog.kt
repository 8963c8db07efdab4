/*
 * Sets a ConfirmViewModel's title, positive label and click listener when the fragment attaches,
 * then closes itself on either button click.
 */
package jp.quanovel.android.ui.dialog.permission

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class ExternalStoragePermissionDialog : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    companion object {
        fun newInstance(): ExternalStoragePermissionDialog {
            return ExternalStoragePermissionDialog()
        }
    }

    /**
     * Runs after super.onAttach so getString, which needs an attached context, works; inside
     * apply, this@ExternalStoragePermissionDialog is needed because this there is the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.apply {
            setTitle(getString(R.string.diary_external_storage_permission_never_ask_message))
            setPositiveLabel(getString(R.string.ok))
            setListener(this@ExternalStoragePermissionDialog)
        }
    }

    override fun releaseViews() {
    }

    override fun shouldCancelOnOutsideTouch() = true

    /**
     * Both buttons call dismiss(), so the dialog offers only acknowledgement.
     */
    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
