/*
 * Asks the user to confirm deleting all birth pains records, filling the shared ConfirmViewModel
 * with its title and button labels. The primary button logs an analytics event and clears
 * MemoRepository asynchronously; on success it deletes the backup, notifies the Callback and
 * dismisses. The secondary button only dismisses. The Rx subscription is held in
 * compositeDisposable so that onDestroy can drop it.
 */
package jp.quanovel.android.nav.listener

import android.content.Context
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel
import javax.inject.Inject

class BirthPainsDeleteDialog : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    interface Callback {
        fun onBirthPainsDeleted(dialog: BirthPainsDeleteDialog)
    }

    companion object {
        fun newInstance(): BirthPainsDeleteDialog {
            return BirthPainsDeleteDialog()
        }
    }

    @Inject lateinit var birthPainsBackupHelper: BirthPainsBackupHelper
    @Inject lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository
    @Inject lateinit var compositeDisposable: CompositeDisposable
    @Inject lateinit var birthPainsDbRepository: MemoRepository

    override fun shouldCancelOnOutsideTouch(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.inject(this)

        // Texts and the listener are set right after injection; in the fragment lifecycle onAttach
        // runs before the dialog is created.
        viewModel.title = getString(R.string.all_birth_pains_delete_confirm_message)
        viewModel.negativeLabel = getString(R.string.cancel)
        viewModel.positiveLabel = getString(R.string.delete)
        viewModel.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing the pending clear subscription keeps its handlers from acting on a destroyed
        // fragment.
        compositeDisposable.clear()
    }

    override fun onPrimaryClicked() {
        // The event is logged before the delete runs, so it is recorded even if clearing fails.
        firebaseAnalyticsRepository.logBirthPainsAction(FirebaseAnalyticsRepository.BirthPainsAction.DELETE_ALL)
        birthPainsDbRepository.clear()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    birthPainsBackupHelper.deleteBirthPainsBackup()
                    findCallback(Callback::class.java)?.onBirthPainsDeleted(this)
                    dismiss()
                }, { e ->
                    Log.e("BirthPainsDeleteDialog", "Could not delete birth pains", e)
                })
                .addTo(compositeDisposable)
    }

    override fun onSecondaryClicked() {
        dismiss()
    }
}
