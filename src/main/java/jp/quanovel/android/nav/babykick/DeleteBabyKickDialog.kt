/*
 * Asks the user to confirm deleting one baby-kick record, then deletes it and posts a new kicks
 * backup. onAttach injects the dependencies and reads the arguments through BabyKickArgs. It then
 * fills the shared ConfirmViewModel with a message that includes the record's start time, and
 * registers this dialog as the view model's click listener. A primary tap logs analytics and
 * subscribes to the repository delete. Its success block runs the backup, an optional host
 * callback and dismiss(). The subscription is kept in the injected CompositeDisposable until
 * onDestroy disposes it.
 */
package jp.quanovel.android.nav.babykick

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper

class DeleteBabyKickDialog : BaseDialogFragment<ConfirmViewModel>(),
        ConfirmViewModel.ClickListener {

    @Inject
    lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository
    @Inject
    lateinit var compositeDisposable: CompositeDisposable
    /**
     * The record shown in the message, passed to delete() and handed to the Listener after
     * success.
     */
    @Inject
    lateinit var babyKick: BabyKick
    @Inject
    lateinit var babyKicksDbRepository: ReminderRepository
    @Inject
    lateinit var babyKicksBackupHelper: BabyKicksBackupHelper

    override fun onAttach(context: Context){
        super.onAttach(context)
        presenter.inject(this)
        BabyKickArgs.readArguments(this)

        // DateFormat.format treats startTimeMillis as a timestamp and renders it with the pattern
        // string, and the result fills the confirm-message format.
        val delete = getString(R.string.baby_kick_delete_confirm_message_format, DateFormat.format(getString(R.string.format_counter_begin_date_time), babyKick.startTimeMillis))
        val cancel = getString(R.string.cancel)
        val ok = getString(R.string.delete)

        viewModel.setTitle(delete)
        viewModel.setNegativeLabel(cancel)
        viewModel.setPositiveLabel(ok)

        viewModel.setListener(this@DeleteBabyKickDialog)
    }

    override fun onPrimaryClicked() {
        // The analytics event fires even when the delete later fails; a failure only writes a log
        // line, and the dialog stays open.
        firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.DELETE)
        // Backup, callback and dismiss() run only after the delete emits, and they run on the main
        // thread.
        babyKicksDbRepository.delete(babyKick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The backup is posted before the host hears of the deletion.
                    babyKicksBackupHelper.postBabyKicksBackup()
                    // The host's Listener is optional: with none found, the backup and dismiss() still
                    // run.
                    findCallback(Listener::class.java)?.onDeleteConfirmed(this@DeleteBabyKickDialog, babyKick)
                    // The dialog closes only on success.
                    dismiss()
                }, { e ->
                    Log.e("DeleteBabyKickDialog", "Could not delete baby kick", e)
                })
                .addTo(compositeDisposable)
    }

    /**
     * The cancel path touches neither the repository nor analytics.
     */
    override fun onSecondaryClicked(){
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops a delete that is still pending, so its success block cannot call
        // dismiss() on a destroyed fragment.
        compositeDisposable.dispose()
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    /**
     * The host is looked up through findCallback and receives the dialog and the deleted record.
     */
    interface Listener{
        fun onDeleteConfirmed(dialog: DeleteBabyKickDialog, babyKick: BabyKick)
    }
}
