/*
 * Registers the account with the selected prefecture, city and hospital, then turns the outcome
 * into navigation or messages on the attached view. Selection state and picker callbacks come from
 * SelectionViewModel, and this class forwards those callbacks to the HospitalRegisterView that the
 * fragment sets after creation. goToNextStep builds or updates the pregnancy, shows loading, runs
 * the register call on the IO scheduler and handles its result on the main thread. Each
 * subscription is added to the shared CompositeDisposable. Retry actions on error snackbars call
 * goToNextStep again with the same state.
 */
package jp.quanovel.android.presentation.screens.hospital_register

import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.hospitalselection.SelectionViewModel
import jp.quanovel.android.usecase.RegisterUseCase
import jp.quanovel.android.data.repository.HospitalsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.model.Pregnancy
import jp.quanovel.android.presentation.helper.ActivityNavigator

class HospitalRegisterViewModel constructor(
        private val accountRegisterUseCase: RegisterUseCase,
        private val navigator: ActivityNavigator,
        private val pregnancyInfoRepository: PregnancyInfoRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        hospitalsRepository: HospitalsRepository,
        private val errorConverter: BabyErrorResponseMapper,
        private val compositeDisposable: CompositeDisposable
) : SelectionViewModel(hospitalsRepository, compositeDisposable, errorConverter) {

    interface HospitalRegisterView {
        fun showHospitals(hospitals: List<HospitalTopic>)
        fun showCities(cities: List<City>)
        fun showRegisterSuccess()
        fun closeScreen()
        fun showUnrepairableError(title: String?, message: String)
        fun showSnackbar(message: String, actionMsg: Int, onClick: View.OnClickListener?)
        fun showSnackbarWithAction(messageResId: Int, actionMsg: Int, onClick: View.OnClickListener?)
        fun showPrefectures(prefectures: List<Prefecture>)
    }

    /**
     * Once goToNextStep creates a pregnancy it stays set, so retries and later calls skip both the
     * creation and the saveAll step.
     */
    private var pregnancy: Pregnancy? = null
    var view: HospitalRegisterView? = null

    override fun goToNextStep() {
        // A local copy of the property, so the null checks below smart-cast before
        // selectedHospital.id is read.
        val selectedHospital = selectedHospital

        if (pregnancy == null) {
            // Example: with no pregnancy and the "other" entry chosen, the prefecture, city and
            // that entry go to saveAll with the first two arguments null, and the new pregnancy
            // gets no hospitalId.
            if (selectedHospital != null && HospitalTopic.other() == selectedHospital) {
                pregnancyInfoRepository.saveAll(null, null, selectedPrefecture, selectedCity, selectedHospital)
            }
            pregnancy = Pregnancy.PregnancyBuilder.fromNoDate().build()
        }

        // Only a real hospital has its id copied: a selected id of 42 sets pregnancy.hospitalId to
        // 42, while "other" or no selection leaves the field untouched.
        if (selectedHospital != null && HospitalTopic.other() != selectedHospital) {
            pregnancy?.hospitalId = selectedHospital.id
        }

        loadingVisibility = View.VISIBLE

        // doFinally hides the loading indicator after success, error or disposal alike.
        accountRegisterUseCase.register(pregnancy, selectedPrefecture, selectedCity, selectedHospital)
                .doFinally(Action { loadingVisibility = View.GONE })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer({ response ->                     if (response.isSuccessful) {
                        navigator.openMain()
                    } else if (response.code() == 503) {
                        this.view?.showRegisterSuccess()
                    } else {
                        val babyError = errorConverter.parseErrorResponse(response.errorBody())
                        if (!babyError.isUnrepairable) {
                            // Error code 1005 gets a snackbar with no action (0 and null), other
                            // repairable errors offer retry, and unrepairable ones become a dialog
                            // with the parsed title.
                            if (babyError.code == 1005) {
                                this.view?.showSnackbar(babyError.message, 0, null)
                            } else {
                                this.view?.showSnackbar(babyError.message, R.string.retry, View.OnClickListener { goToNextStep() })
                            }
                        } else {
                            this.view?.showUnrepairableError(babyError.title, babyError.message)
                        }
                    } })
                            , Consumer({
                        // A thrown error, as opposed to an HTTP error response, shows the network
                        // failure text with a retry action.
                        this.view?.showSnackbarWithAction(R.string.error_message_network_register_failure, R.string.retry,
                                View.OnClickListener { goToNextStep() })
                    })

                )
                .addTo(compositeDisposable)
    }

    fun onRegisterClick() = goToNextStep()

    fun onCloseClick(view: View) {
        this.view?.closeScreen()
    }

    /**
     * With all three selections cleared, neither hospital branch applies, so a newly created
     * pregnancy carries no hospitalId and the register call receives null prefecture, city and
     * hospital.
     */
    fun onClearClick(view: View) {
        selectedPrefecture = null
        selectedCity = null
        selectedHospital = null
        goToNextStep()
    }

    fun trackScreen() = firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.REGISTER_HOSPITAL)

    override fun showSnackbarResId(messageResId: Int, actionMsg: Int, onClick: View.OnClickListener) {
        view?.showSnackbarWithAction(messageResId, actionMsg, onClick)
    }

    override fun showSnackbarText(message: String, actionMsg: Int, onClick: View.OnClickListener) {
        view?.showSnackbar(message, actionMsg, onClick)
    }

    override fun showCities(cities: List<City>) {
        view?.showCities(cities)
    }

    override fun showHospitals(hospitals: List<HospitalTopic>) {
        view?.showHospitals(hospitals)
    }

    override fun showPrefectures(prefectures: List<Prefecture>) {
        view?.showPrefectures(prefectures)
    }

    /**
     * Maintenance errors from the selection logic reuse showRegisterSuccess, the same path as a
     * 503 register response.
     */
    override fun showMaintenanceError() {
        view?.showRegisterSuccess()
    }

    override fun showErrorDialog(title: String?, message: String) {
        view?.showUnrepairableError(title, message)
    }

    /**
     * Called by the fragment before it attaches itself as the view. A null value leaves pregnancy
     * creation to goToNextStep.
     */
    fun setPregnancy(pregnancy: Pregnancy?) {
        this.pregnancy = pregnancy
    }

}
