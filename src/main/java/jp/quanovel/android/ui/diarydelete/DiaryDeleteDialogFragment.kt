/*
 * Confirmation dialog for deleting a diary entry, built on the shared base dialog with a
 * ConfirmViewModel. onAttach injects dependencies, sets the title, message and both button labels,
 * and registers this fragment as the click listener. A secondary click reports the confirmation to
 * the Listener found by findCallback and then dismisses. A primary click only dismisses.
 */
package jp.quanovel.android.ui.diarydelete

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

/**
 * 日記削除確認ダイアログ.
 */
class DiaryDeleteDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    companion object {

        fun newInstance(): DiaryDeleteDialogFragment = DiaryDeleteDialogFragment()
    }

    interface Listener {
        fun onDiaryDeleteConfirmed(dialogFragment: DiaryDeleteDialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.title = getString(R.string.is_delete_diary)
        viewModel.message = getString(R.string.this_operation_can_not_be_undone)
        viewModel.negativeLabel = getString(R.string.ok)
        viewModel.positiveLabel = getString(R.string.cancel)
        viewModel.setListener(this)
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        // If findCallback returns null, nothing is deleted from here, but the dialog still closes.
        findCallback(Listener::class.java)?.onDiaryDeleteConfirmed(this)
        dismiss()
    }
}
