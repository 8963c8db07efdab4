/*
 * Shows a confirmation dialog for deleting one BirthPain. On confirm it logs an analytics action
 * and deletes the record through the repository. On success, on the main thread, it requests a
 * backup, notifies the nearest Callback and dismisses. onAttach injects first and then reads the
 * arguments, because the message needs birthPain. The subscription is held in the injected
 * CompositeDisposable and cleared in onStop, so a delete still pending at stop no longer runs its
 * success or error handler.
 */
package jp.quanovel.android.nav.birthpain

import android.content.Context
import android.text.format.DateFormat
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class BirthPainDeleteDialogFragment : BaseDialogFragment<ConfirmViewModel>(), ConfirmViewModel.ClickListener {

    interface Callback {
        fun onBirthPainDeleted(fragment: BirthPainDeleteDialogFragment, birthPain: BirthPain)
    }

    @Inject
    lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Must be assigned before onAttach builds the message, since reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var birthPain: BirthPain

    @Inject
    lateinit var birthPainsDbRepository: MemoRepository

    @Inject
    lateinit var birthPainsBackupHelper: BirthPainsBackupHelper

    override fun onStop() {
        super.onStop()

        compositeDisposable.clear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.inject(this)
        BirthPainArgs.readArguments(this)

        // The start time in milliseconds is formatted with the pattern held in
        // format_counter_begin_date_time and then placed into the confirmation message format.
        viewModel.message = getString(
                R.string.birth_pain_delete_confirm_message_format,
                DateFormat.format(getString(R.string.format_counter_begin_date_time), birthPain.startTimeMillis)
        )

        viewModel.negativeLabel = getString(R.string.cancel)
        viewModel.positiveLabel = getString(R.string.delete)
        viewModel.listener = this
    }

    override fun onPrimaryClicked() {
        firebaseAnalyticsRepository.logBirthPainsAction(FirebaseAnalyticsRepository.BirthPainsAction.DELETE)

        // The result is observed on the main thread because the success branch calls into other
        // fragments and dismisses this one.
        birthPainsDbRepository.delete(birthPain)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    birthPainsBackupHelper.postBirthPainsBackup()

                    // If no Callback is found, the backup is still requested and the dialog still
                    // closes.
                    val callback = findCallback(this, Callback::class.java)
                    callback?.onBirthPainDeleted(this, birthPain)

                    dismiss()
                }, { e ->
                    Log.e("BirthPainDeleteDialogFragment", "Could not delete birth pain", e)
                })
                .addTo(compositeDisposable)
    }

    override fun onSecondaryClicked() {
        dismiss()
    }

    /**
     * A tap outside the dialog cancels it without deleting anything.
     */
    override fun shouldCancelOnOutsideTouch(): Boolean = true
}
