/*
 * Asks the user to confirm clearing every baby-kick record, and once the repository clear
 * succeeds, deletes the kicks backup. onAttach injects dependencies, sets a fixed message and the
 * button labels on the shared ConfirmViewModel, and registers this dialog as its click listener. A
 * primary tap logs analytics and subscribes to clear() on the main thread. On success, the backup
 * is deleted, an optional host Listener is notified and the dialog is dismissed. The subscription
 * lives in the injected CompositeDisposable, which onDestroy disposes.
 */
package jp.quanovel.android.nav.fragment

import android.content.Context
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper

class DeleteAllBabyKicksDialog : BaseDialogFragment<ConfirmViewModel>(),
        ConfirmViewModel.ClickListener {

    @Inject
    lateinit var babyKicksBackupHelper: BabyKicksBackupHelper
    @Inject
    lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository
    @Inject
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var babyKicksDbRepository: ReminderRepository

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the injected repository and helpers are used in onPrimaryClicked.
        presenter.inject(this)

        // Unlike the single-record dialog, the message takes no format arguments, so no record is
        // needed.
        val delete = getString(R.string.all_baby_kicks_delete_confirm_message)
        val cancel = getString(R.string.cancel)
        val ok = getString(R.string.delete)

        viewModel.setTitle(delete)
        viewModel.setNegativeLabel(cancel)
        viewModel.setPositiveLabel(ok)

        viewModel.setListener(this@DeleteAllBabyKicksDialog)
    }

    override fun onPrimaryClicked() {
        // Logged on the tap, before clear completes.
        firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.DELETE_ALL)
        // On error, only a log line is written: the dialog stays open and the backup is not
        // deleted.
        babyKicksDbRepository.clear()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The backup is deleted here, whereas the single-record delete posts a new
                    // one.
                    babyKicksBackupHelper.deleteBabyKicksBackup()
                    // The Listener is optional; without one, the backup is still deleted and dismiss()
                    // still runs.
                    findCallback(Listener::class.java)?.onDeleteAllConfirmed(this@DeleteAllBabyKicksDialog)
                    dismiss()
                }, { e ->
                    Log.e("DeleteAllBabyKicksDialog", "Could not delete baby kicks", e)
                })
                .addTo(compositeDisposable)
    }

    override fun onSecondaryClicked() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops a pending clear(), so its success block cannot run after destruction.
        compositeDisposable.dispose()
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    companion object {
        /**
         * Takes no arguments because the dialog needs no record.
         */
        fun newInstance() = DeleteAllBabyKicksDialog()
    }

    /**
     * Hosts that implement this learn that all records were cleared, after the backup has been
     * deleted.
     */
    interface Listener {
        fun onDeleteAllConfirmed(dialog: DeleteAllBabyKicksDialog)
    }
}
