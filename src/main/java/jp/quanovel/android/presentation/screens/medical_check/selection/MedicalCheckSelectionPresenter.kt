/*
 * Loads one period's summary from the local repository on the IO scheduler and hands it to the
 * attached view on the main thread, keeping each subscription in a shared CompositeDisposable.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.repository.localmedicalcheck.MedicalCheckLocalRepository
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.model.PeriodSummary

class MedicalCheckSelectionPresenter(

        private val medicalCheckRepository: MedicalCheckLocalRepository,
        private val compositeDisposable: CompositeDisposable

) : Refreshable {

    var view: MedicalCheckSelectionView? = null

    fun loadMedicalChecks(medicalCheckType: CheckPeriod) {
        medicalCheckRepository
                .loadMedicalChecks(medicalCheckType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The view is nullable, so a result that arrives with no view attached is
                    // dropped. No error callback is given, so a failed load never reaches the
                    // view.
                    view?.onFetchMedicalChecks(it)
                }
                .addTo(compositeDisposable)
    }

    override fun refresh() {
        // Once disposed, a CompositeDisposable disposes anything added later, so a load started
        // after refresh is cancelled at once.
        compositeDisposable.dispose()
    }

    interface MedicalCheckSelectionView {
        fun onFetchMedicalChecks(medicalChecks: PeriodSummary)
    }
}
