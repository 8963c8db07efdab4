package jp.quanovel.android.nav.fragment

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.ui.dialog.base.BaseViewModelDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper

class DeleteAllBabyKicksDialog : BaseViewModelDialogFragment<ConfirmViewModel>(),
        ConfirmViewModel.ClickListener {

    @Inject
    lateinit var babyKicksBackupHelper: BabyKicksBackupHelper
    @Inject
    lateinit var firebaseAnalyticsRepository: FirebaseAnalyticsRepository
    @Inject
    lateinit var compositeDisposable: CompositeDisposable
    @Inject
    lateinit var babyKicksDbRepository: ReminderRepository

    override fun E2(context: Context) {
        super.E2(context)
        presenter.inject(this)

        val delete = k2(R.string.all_baby_kicks_delete_confirm_message)
        val cancel = k2(R.string.cancel)
        val ok = k2(R.string.delete)

        viewModel.setNegativeLabel(delete)
        viewModel.setMessage(cancel)
        viewModel.setPositiveLabel(ok)

        viewModel.setListener(this@DeleteAllBabyKicksDialog)
    }

    override fun onPrimaryClicked() {
        // Logged on the tap, before deleteAll completes.
        firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.DELETE_ALL)
        babyKicksDbRepository.deleteAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // After every kick is removed, the backup is deleted rather than re-posted,
                    // which matches the emptied store.
                    babyKicksBackupHelper.deleteBabyKicksBackup()
                    // The Listener is optional; without one, the backup is still deleted and e4()
                    // still runs.
                    findCallback(Listener::class.java)?.onDeleteAllConfirmed(this@DeleteAllBabyKicksDialog)
                    e4()
                }
                .addTo(compositeDisposable)
    }

    override fun onSecondaryClicked() {
        e4()
    }

    override fun M2() {
        super.M2()
        compositeDisposable.dispose()
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    companion object {
        fun newInstance() = DeleteAllBabyKicksDialog()
    }

    /**
     * The host gets no kick here because the whole set was removed.
     */
    interface Listener {
        fun onDeleteAllConfirmed(dialog: DeleteAllBabyKicksDialog)
    }
}
