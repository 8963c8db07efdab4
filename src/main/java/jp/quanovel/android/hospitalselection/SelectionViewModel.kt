/*
 * Holds the state of a prefecture, city and hospital selection for data binding, and loads each
 * level's list from HospitalsRepository. Each load shows the loading indicator, fetches on the io
 * scheduler and delivers on the main thread. It hides the indicator when the stream ends and
 * registers its subscription in the shared CompositeDisposable, which refresh clears. Per-level
 * handler classes route a 503, a failed response, a result or an exception to abstract show
 * methods that the subclass implements. Every snackbar they show carries a reload action that
 * repeats the same load, and the city and hospital loads only run once the level above is
 * selected.
 */
package jp.quanovel.android.hospitalselection

import android.view.View
import androidx.databinding.BaseObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.data.response.CitiesResponse
import jp.quanovel.android.data.response.HospitalsResponse
import jp.quanovel.android.data.response.PrefecturesResponse
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.HospitalsRepository
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture
import retrofit2.Response

abstract class SelectionViewModel(
    private val hospitalsRepository: HospitalsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    // The numbers below are the generated binding ids of the properties.
    var selectedPrefecture: Prefecture? = null
        set(value) {
            // Each selection setter stores the value, then notifies bindings; none of them resets
            // the levels below, so callers clear selectedCity and selectedHospital themselves.
            field = value
            notifyPropertyChanged(160)
        }

    var selectedCity: City? = null
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

    var selectedHospital: HospitalTopic? = null
        set(value) {
            field = value
            notifyPropertyChanged(105)
        }

    /**
     * VISIBLE while a fetch runs and GONE again from doFinally; only this class and subclasses can
     * set it.
     */
    var loadingVisibility: Int = View.GONE
        protected set(value) {
            field = value
            notifyPropertyChanged(123)
        }

    /**
     * Derived names for the layout; each is null while its level is unselected.
     */
    val selectedPrefectureName: String?
        get() = selectedPrefecture?.name

    val selectedCityName: String?
        get() = selectedCity?.name

    val selectedHospitalName: String?
        get() = selectedHospital?.name

    /**
     * Called from onNextClick; the subclass decides what the next step is.
     */
    protected abstract fun goToNextStep()

    /**
     * The show callbacks receive the result lists; city and hospital lists arrive with the other
     * entry already appended last.
     */
    protected abstract fun showPrefectures(prefectures: List<Prefecture>)

    protected abstract fun showCities(cities: List<City>)

    protected abstract fun showHospitals(hospitals: List<HospitalTopic>)

    protected abstract fun showSnackbarResId(messageResId: Int,
                                             actionTextResId: Int,
                                             listener: View.OnClickListener)

    protected abstract fun showSnackbarText(message: String,
                                            actionTextResId: Int,
                                            listener: View.OnClickListener)

    protected abstract fun showMaintenanceError()

    protected abstract fun showErrorDialog(title: String?, message: String)

    /**
     * Fetches the prefecture list; responses go to PrefecturesResponseHandler and exceptions to
     * PrefecturesErrorHandler.
     */
    fun loadCities(view: View) {
        // Set before subscribing so that the indicator covers the whole request; doFinally resets
        // it on success, error or disposal.
        loadingVisibility = View.VISIBLE
        hospitalsRepository.fetchPrefectures()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loadingVisibility = View.GONE }
            .subscribe(PrefecturesResponseHandler(view), PrefecturesErrorHandler(view))
            .addTo(compositeDisposable)
    }

    fun loadCitiesByPrefecture(view: View) {
        // Does nothing while no prefecture is selected; the prefecture id chooses which cities are
        // fetched.
        selectedPrefecture?.let { prefecture ->
            loadingVisibility = View.VISIBLE
            hospitalsRepository.fetchHospital(prefecture.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingVisibility = View.GONE }
                .subscribe(CitiesResponseHandler(view), CitiesErrorHandler(view))
                .addTo(compositeDisposable)
        }
    }

    fun loadHospitalsByCity(view: View) {
        // Does nothing while no city is selected, and returns early for City.other(), which has no
        // hospital list to fetch.
        selectedCity?.let { city ->
            if (city == City.other()) {
                return
            }
            loadingVisibility = View.VISIBLE
            hospitalsRepository.fetchHospitalsByArea(city.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingVisibility = View.GONE }
                .subscribe(HospitalsResponseHandler(view), HospitalsErrorHandler(view))
                .addTo(compositeDisposable)
        }
    }

    fun onNextClick(view: View) {
        goToNextStep()
    }

    /**
     * Disposes all pending loads, so their handlers never run, and doFinally resets
     * loadingVisibility; after clear the disposable still accepts new loads.
     */
    override fun refresh() {
        compositeDisposable.clear()
    }

    /**
     * Checks a prefecture response in order: a 503 shows the maintenance error, any other failure
     * is parsed into a snackbar or dialog, and otherwise the body's list is shown.
     */
    private inner class PrefecturesResponseHandler(private val view: View)
        : Consumer<Response<PrefecturesResponse>> {

        @Throws(Exception::class)
        override fun accept(response: Response<PrefecturesResponse>) {
            // 503: the service is under maintenance
            if (response.code() == 503) {
                showMaintenanceError()
                return
            }
            if (!response.isSuccessful) {
                // A repairable error offers a reload snackbar with its message; an unrepairable
                // one shows a dialog with its nullable title.
                val error = errorConverter.parseErrorResponse(response.errorBody())
                if (!error.isUnrepairable) {
                    showSnackbarText(error.message, R.string.reload,
                        PrefecturesRetryListener())
                } else {
                    showErrorDialog(error.title, error.message)
                }
                return
            }
            // A missing body or a null prefecture list falls through to the generic
            // network-failure snackbar below; an empty list is still shown.
            response.body()?.let {
                it.prefectures?.let { prefectures ->
                    showPrefectures(prefectures)
                    return
                }
            }
            // No prefectures in the body: let the user call the api again.
            showSnackbarResId(
                R.string.error_message_network_get_failure,
                R.string.reload,
                PrefecturesFallbackListener()
            )
        }

        /**
         * Both listeners rerun loadCities with the view the handler was built with, not the tapped
         * view v.
         */
        private inner class PrefecturesRetryListener : View.OnClickListener {

            override fun onClick(v: View) {
                loadCities(view)
            }
        }

        private inner class PrefecturesFallbackListener : View.OnClickListener {

            override fun onClick(v: View) {
                loadCities(view)
            }
        }
    }

    /**
     * Routes responses the same way as for prefectures; on success, City.other() is appended to a
     * copy of the list, so cities [A, B] are shown as [A, B, other].
     */
    private inner class CitiesResponseHandler(private val view: View)
        : Consumer<Response<CitiesResponse>> {

        @Throws(Exception::class)
        override fun accept(response: Response<CitiesResponse>) {
            // 503: the service is under maintenance
            if (response.code() == 503) {
                showMaintenanceError()
                return
            }
            if (!response.isSuccessful) {
                val error = errorConverter.parseErrorResponse(response.errorBody())
                if (!error.isUnrepairable) {
                    showSnackbarText(error.message, R.string.reload,
                        CitiesRetryListener())
                } else {
                    showErrorDialog(error.title, error.message)
                }
                return
            }
            response.body()?.let {
                it.cities?.let {
                    // The entry is added to the copy, leaving the response's own list unchanged.
                    ArrayList(it).apply {
                        add(City.other())
                        showCities(this)
                    }
                }
            }
        }

        /**
         * loadCitiesByPrefecture re-reads selectedPrefecture, so a retry fetches for whichever
         * prefecture is selected when the user taps.
         */
        private inner class CitiesRetryListener : View.OnClickListener {

            override fun onClick(v: View) {
                loadCitiesByPrefecture(view)
            }
        }
    }

    /**
     * Routes responses the same way as for cities, appending HospitalTopic.other() to a copy of
     * the hospital list.
     */
    private inner class HospitalsResponseHandler(private val view: View)
        : Consumer<Response<HospitalsResponse>> {

        @Throws(Exception::class)
        override fun accept(response: Response<HospitalsResponse>) {
            // 503: the service is under maintenance
            if (response.code() == 503) {
                showMaintenanceError()
                return
            }
            if (!response.isSuccessful) {
                val error = errorConverter.parseErrorResponse(response.errorBody())
                if (!error.isUnrepairable) {
                    showSnackbarText(error.message, R.string.reload,
                        HospitalsRetryListener())
                } else {
                    showErrorDialog(error.title, error.message)
                }
                return
            }
            response.body()?.let {
                it.hospitals?.let {
                    ArrayList(it).apply {
                        add(HospitalTopic.other())
                        showHospitals(this)
                    }
                }
            }
        }

        /**
         * loadHospitalsByCity re-reads selectedCity, so a retry fetches for whichever city is
         * selected when the user taps, and does nothing for the other city.
         */
        private inner class HospitalsRetryListener : View.OnClickListener {

            override fun onClick(v: View) {
                loadHospitalsByCity(view)
            }
        }
    }

    /**
     * Runs when the prefecture stream ends with an exception instead of a response, and shows the
     * network-failure message with a reload action.
     */
    private inner class PrefecturesErrorHandler(private val view: View) : Consumer<Throwable> {

        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            showSnackbarResId(
                R.string.error_message_network_get_failure, R.string.reload,
                PrefecturesErrorRetryListener())
        }

        private inner class PrefecturesErrorRetryListener : View.OnClickListener {

            override fun onClick(v: View) {
                loadCities(view)
            }
        }
    }

    /**
     * Same handling for an exception from the city fetch, retrying through loadCitiesByPrefecture.
     */
    private inner class CitiesErrorHandler(private val view: View) : Consumer<Throwable> {

        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            showSnackbarResId(
                R.string.error_message_network_get_failure, R.string.reload,
                CitiesErrorRetryListener())
        }

        private inner class CitiesErrorRetryListener : View.OnClickListener {

            override fun onClick(v: View) {
                loadCitiesByPrefecture(view)
            }
        }
    }

    /**
     * Same handling for an exception from the hospital fetch, retrying through
     * loadHospitalsByCity.
     */
    private inner class HospitalsErrorHandler(private val view: View) : Consumer<Throwable> {

        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            showSnackbarResId(
                R.string.error_message_network_get_failure,
                R.string.reload,
                HospitalsErrorRetryListener()
            )
        }

        private inner class HospitalsErrorRetryListener : View.OnClickListener {

            override fun onClick(v: View) {
                loadHospitalsByCity(view)
            }
        }
    }
}
