/*
 * Exposes prefecture, city and hospital names, plus a visibility value, to data binding. The names
 * first come from stored pregnancy info. fetchHospitalInfo then requests the hospital detail for
 * the stored hospital id on an IO thread and applies it on the main thread, saving the result back
 * to the repository. Each setter pairs a field change with notifyPropertyChanged for its bindable
 * getter. The CompositeDisposable holds the requests until refresh clears it.
 */
package jp.quanovel.android.presentation.screens.hospital

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.BR
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.HospitalsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.City
import jp.quanovel.android.model.HospitalTopic
import jp.quanovel.android.model.Prefecture
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import io.reactivex.rxkotlin.addTo

class HospitalViewModel internal constructor(
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val hospitalsRepository: HospitalsRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
) : BaseObservable(), Refreshable {

    /**
     * The three private fields back the bindable name getters, and only the set functions below
     * change them, so the bound views are notified.
     */
    private var prefecture: Prefecture? = null

    private var city: City? = null

    private var hospital: HospitalTopic? = null

    /**
     * VISIBLE while a fetch runs; doFinally returns it to GONE after success, error or disposal.
     */
    @get:Bindable
    var visibility: Int = View.GONE
        set(value) {
            field = value
            this.notifyPropertyChanged(BR.visibility)
        }

    @get:Bindable
    val cityName: String?
        get() = city?.name

    @get:Bindable
    val hospitalName: String?
        get() = hospital?.name

    @get:Bindable
    val prefectureName: String?
        get() = prefecture?.name

    private fun setHospital(hospital: HospitalTopic?) {
        this.hospital = hospital
        this.notifyPropertyChanged(BR.hospitalName)
    }

    private fun setCity(city: City?) {
        this.city = city
        this.notifyPropertyChanged(BR.cityName)
    }

    private fun setPrefecture(prefecture: Prefecture?) {
        this.prefecture = prefecture
        this.notifyPropertyChanged(BR.prefectureName)
    }

    /**
     * Clears rather than disposes the container, so later fetches can still be added to it.
     */
    override fun refresh() {
        compositeDisposable.clear()
    }

    fun loadPregnancyInfo() {
        val pregnancyInfo = pregnancyInfoRepository.pregnancy

        // Maps across names: prefecture comes from getHospital, city from getFacility, and
        // hospital from getClinic.
        setPrefecture(pregnancyInfo.getHospital())
        setCity(pregnancyInfo.getFacility())
        setHospital(pregnancyInfo.getClinic())
    }

    fun fetchHospitalInfo() {
        val pregnancyData = pregnancyInfoRepository.pregnancy.toPregnancyData()
        val hospitalId = pregnancyData?.hospitalId

        // Without a stored hospital id, all three names are cleared, saveBirth is called with
        // nulls, and no request is made.
        if (hospitalId == null) {
            setPrefecture(null)
            setCity(null)
            setHospital(null)
            pregnancyInfoRepository.saveBirth(null, null, null)
            return
        }

        // Set before subscribing, so the bound view is visible while the request runs.
        visibility = View.VISIBLE

        // The request runs on the IO scheduler, and its result and the doFinally reset arrive on
        // the main thread, where the bindable setters run.
        val disposable = hospitalsRepository.fetchHospitalDetail(hospitalId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { visibility = View.GONE }
            .subscribe({ response ->
                if (response == null || response.hospital == null) {
                    // A missing hospital leaves the current names unchanged and saves nothing.
                    return@subscribe
                }

                // Only overwrite values the response actually carries.
                if (!response.hospital.name.isNullOrEmpty()) {
                    setHospital(response.hospital)
                }
                if (!response.hospital.prefecture?.name.isNullOrEmpty()) {
                    setPrefecture(response.hospital.prefecture)
                }
                if (!response.hospital.city?.name.isNullOrEmpty()) {
                    setCity(response.hospital.city)
                }
                // Saves all three values from the response, even when a check above kept the old
                // name for that field.
                pregnancyInfoRepository.saveBirth(response.hospital.prefecture, response.hospital.city, response.hospital)
            }, HospitalInfoErrorLogger.instance)
        // Tracked so refresh can cancel the request. Earlier fetches are not disposed here, so
        // repeated resumes can run several fetches at once until cleared.
        disposable.addTo(compositeDisposable)
    }

    fun trackHospitalInfoScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.HOSPITAL_INFO)
    }

}
