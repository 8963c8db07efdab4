/*
 * Shows a notice whose title is the storage-permission-denied string, using the shared base dialog
 * with a ConfirmViewModel. onAttach sets only the title and the positive label, so the message and
 * negative button stay hidden if ConfirmViewModel leaves them empty. Both click callbacks just
 * dismiss and report nothing back to the host.
 */
package jp.quanovel.android.ui.storagepermission

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

/**
 * ストレージパーミッション確認ダイアログ.
 */
class StoragePermissionDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    companion object {

        /**
         * ダイアログインスタンスを生成します.
         */
        fun newInstance(): StoragePermissionDialogFragment = StoragePermissionDialogFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.title = getString(R.string.diary_external_storage_permission_denied_message)
        viewModel.positiveLabel = getString(R.string.ok)
        viewModel.setListener(this)
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        dismiss()
    }

}
