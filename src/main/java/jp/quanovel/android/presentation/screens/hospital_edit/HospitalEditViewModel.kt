/*
 * Drives the hospital edit screen on top of SelectionViewModel. It loads the stored prefecture,
 * city and hospital, refreshes them from the server's hospital detail and saves the user's choice.
 * goToNextStep picks one of three paths, based on the chosen hospital and on whether the stored
 * pregnancy already has an id: update that pregnancy, register a new one, or keep the choice only
 * in the local repository. Requests run on the io scheduler, are observed on the main thread and
 * are added to the CompositeDisposable shared with the superclass, and loadingVisibility is raised
 * per request and lowered in doFinally.
 */
package jp.quanovel.android.presentation.screens.hospital_edit

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.hospitalselection.SelectionViewModel
import jp.quanovel.android.usecase.PregnancyRegisterUseCase3
import jp.quanovel.android.data.repository.HospitalsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalIdHolder
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.model.Pregnancy
import timber.log.Timber

class HospitalEditViewModel(private val pregnancyInfoRepository: PregnancyInfoRepository,
                            private val hospitalsRepository: HospitalsRepository,
                            private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                            private val errorConverter: BabyErrorResponseMapper,
                            private val hospitalRegisterUseCase: PregnancyRegisterUseCase3,
                            private val compositeDisposable: CompositeDisposable) :
        SelectionViewModel(hospitalsRepository, compositeDisposable, errorConverter) {

    /**
     * The fragment assigns this in onCreateView. Every call goes through ?., so events raised
     * while it is null are dropped.
     */
    var listener: ViewCallbacks? = null

    // ------------------------------------------------------------------------------------------------
    // method
    // ------------------------------------------------------------------------------------------------
    override fun goToNextStep() {

        // With no selected hospital this does nothing. A stored pregnancy id selects the update
        // path, where the other entry is sent as a null hospital id. Without an id, the other
        // entry is only saved locally and the screen closes, while a real hospital is sent inside
        // a newly built undated pregnancy.
        selectedHospital?.let {
            currentPregnancyId()?.let { pregnancyId ->
                updateHospital(HospitalIdHolder(if (HospitalTopic.other() == it) null else it.id), pregnancyId)
            } ?: run {
                if (HospitalTopic.other() == it) {
                    pregnancyInfoRepository.saveAll(null, null, selectedPrefecture, selectedCity, it)
                    listener?.closeScreen()
                } else {
                    registerHospital(Pregnancy.PregnancyBuilder.fromNoDate().build().apply { hospitalId = it.id })
                }
            }
        }
    }

    /**
     * Runs in onCreateView, ahead of loadHospitalInfo in onStart, so the detail fetch starts from
     * the hospital already stored. getHospital, getFacility and getClinic feed the prefecture,
     * city and hospital selections in that order.
     */
    fun loadInitialSelection() {
        pregnancyInfoRepository.pregnancy.let {
            selectedPrefecture = it.getHospital()
            selectedCity = it.getFacility()
            selectedHospital = it.getClinic()
        }
    }

    fun loadHospitalInfo() {
        selectedHospital?.let {
            // The other entry has no server record, so there is nothing to fetch. Because let is
            // inline, this return leaves the whole method.
            if (HospitalTopic.other() == it) {
                return
            }
            loadingVisibility = View.VISIBLE
            compositeDisposable.add(hospitalsRepository.fetchHospitalDetail(it.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // doFinally hides the indicator whether the request succeeds, fails or is
                        // disposed.
                        loadingVisibility = View.GONE
                    }
                    .subscribe(
                            { response ->
                                response?.apply {
                                    hospital?.apply {
                                        // Each field is replaced only when the server gives it a
                                        // non-empty name. For example, a blank city keeps the
                                        // stored city while the hospital and prefecture still
                                        // update, and the merged three are then saved.
                                        if (!name.isNullOrEmpty()) selectedHospital = this
                                        if (!prefecture?.name.isNullOrEmpty()) selectedPrefecture = this.prefecture
                                        if (!city?.name.isNullOrEmpty()) selectedCity = this.city

                                        pregnancyInfoRepository.saveBirth(selectedPrefecture, selectedCity, selectedHospital)
                                    }
                                }
                            },
                            { throwable -> Timber.tag("HospitalEditViewModel").w(throwable, "Failed to obtain hospital info.") }
                    )
            )
        }
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.EDIT_HOSPITAL)
    }

    // ------------------------------------------------------------------------------------------------
    // private method
    // ------------------------------------------------------------------------------------------------
    private fun registerHospital(pregnancy: Pregnancy) {
        loadingVisibility = View.VISIBLE
        // A successful response closes the screen, and 503 shows the connection error dialog.
        // Other codes are parsed from the error body. Repairable errors get a retry snackbar whose
        // action reruns goToNextStep, which picks its path again from the current state, while
        // unrepairable ones show a titled dialog with no retry.
        compositeDisposable.add(hospitalRegisterUseCase.registerPregnancy(pregnancy, selectedPrefecture, selectedCity, selectedHospital)
                .doFinally { loadingVisibility = View.GONE }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                listener?.closeScreen()
                            } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                                listener?.showConnectionError()
                            } else {
                                val errorResponse = errorConverter.parseErrorResponse(response.errorBody())
                                if (!errorResponse.isUnrepairable) {
                                    listener?.showErrorWithRetry(errorResponse.message, R.string.retry) { goToNextStep() }
                                } else {
                                    listener?.showUnrepairableError(errorResponse.title, errorResponse.message)
                                }
                            }
                        },
                        { listener?.showSnackbarWithRetry(R.string.error_message_network_register_failure, R.string.retry) { goToNextStep() } }
                )
        )
    }

    /**
     * A null here, whether the pregnancy converts to null data or carries no id, sends
     * goToNextStep to registration instead of update.
     */
    private fun currentPregnancyId(): Int? {
        return pregnancyInfoRepository.pregnancy.toPregnancyData()?.id
    }

    private fun updateHospital(hospitalIdHolder: HospitalIdHolder, pregnancyId: Int) {
        loadingVisibility = View.VISIBLE
        // Handles responses the same way as registerHospital, but sends only the hospital id
        // holder against an existing pregnancy id.
        compositeDisposable.add(hospitalRegisterUseCase.updatePregnancy(hospitalIdHolder, pregnancyId, selectedPrefecture, selectedCity, selectedHospital)
                .doFinally { loadingVisibility = View.GONE }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                listener?.closeScreen()
                            } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                                listener?.showConnectionError()
                            } else {
                                val errorResponse = errorConverter.parseErrorResponse(response.errorBody())
                                if (!errorResponse.isUnrepairable) {
                                    listener?.showErrorWithRetry(errorResponse.message, R.string.retry) { goToNextStep() }
                                } else {
                                    listener?.showUnrepairableError(errorResponse.title, errorResponse.message)
                                }
                            }
                        },
                        { listener?.showSnackbarWithRetry(R.string.error_message_network_register_failure, R.string.retry) { goToNextStep() } }
                )
        )
    }

    /**
     * These overrides pass SelectionViewModel's display hooks to the listener.
     * showMaintenanceError maps to the connection error dialog.
     */
    override fun showPrefectures(prefectures: List<Prefecture>) {
        listener?.onPrefecturesLoaded(prefectures)
    }

    override fun showCities(cities: List<City>) {
        listener?.onCitiesLoaded(cities)
    }

    override fun showHospitals(hospitals: List<HospitalTopic>) {
       listener?.onHospitalsLoaded(hospitals)
    }

    override fun showMaintenanceError() {
        listener?.showConnectionError()
    }

    override fun showErrorDialog(title: String?, message: String) {
        listener?.showUnrepairableError(title, message)
    }

    override fun showSnackbarResId(messageResId: Int, actionStringResId: Int, clickListener: View.OnClickListener) {
        listener?.showSnackbarWithRetry(messageResId, actionStringResId, clickListener)
    }

    override fun showSnackbarText(message: String, actionStringResId: Int, clickListener: View.OnClickListener) {
        listener?.showErrorWithRetry(message, actionStringResId, clickListener)
    }

    /**
     * Implemented by HospitalEditFragment, which turns each call into a picker, a dialog, a
     * snackbar or the end of its activity.
     */
    interface ViewCallbacks {
        fun onPrefecturesLoaded(prefectures: List<Prefecture>)
        fun onCitiesLoaded(cities: List<City>)
        fun onHospitalsLoaded(hospitals: List<HospitalTopic>)
        fun showConnectionError()
        fun showUnrepairableError(title: String?, message: String)
        fun showErrorWithRetry(message: String, actionStringResId: Int, listener: View.OnClickListener?)
        fun showSnackbarWithRetry(messageResId: Int, actionStringResId: Int, listener: View.OnClickListener?)
        fun closeScreen()
    }
}
