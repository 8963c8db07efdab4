/*
 * Holds the height and weight entered in the body-weight dialog and sends them, with the current
 * pregnancy's id, as an initial body record. saveBodyData runs the request on an IO thread and
 * delivers the outcome on the main thread to the listener. Success, a 503, other HTTP errors and
 * thrown errors each map to a different callback. refresh detaches the listener, so late results
 * are discarded.
 */
package jp.quanovel.android.bmisetting

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import jp.quanovel.android.R
import jp.quanovel.android.usecase.PregnancyInitialBodyUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.core.base.Refreshable

class BodyWeightManagementViewModel(
    private val bodyDataUseCase: PregnancyInitialBodyUseCase,
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val errorConverter: BabyErrorResponseMapper,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository
) : Refreshable {

    interface ViewModelListener {
        fun onServiceUnavailable()
        fun onError(title: String?, message: String, isUnrepairable: Boolean)
        fun onSaved()
    }

    var height: Float? = null
    var weight: Float? = null
    var listener: ViewModelListener? = null

    override fun refresh() {
        listener = null
    }

    /**
     * 初期身体データを登録します
     */
    fun saveBodyData() {
        // Any missing input ends the call with no request and no callback; for example, height
        // 160f with weight null does nothing.
        val weight = this.weight ?: return
        val height = this.height ?: return
        val pregnancyData = pregnancyInfoRepository.pregnancy.toPregnancyData() ?: return
        val pregnancyId = pregnancyData.id ?: return
        bodyDataUseCase.registerInitialBody(pregnancyId, height, weight)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { response ->
                    if (response.isSuccessful) {
                        val listener = this.listener ?: return@Consumer
                        listener.onSaved()
                    } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        val listener = this.listener ?: return@Consumer
                        listener.onServiceUnavailable()
                    } else {
                        // The error body is parsed before the listener check, so parsing runs even
                        // when no one listens.
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        val listener = this.listener ?: return@Consumer
                        listener.onError(error.title, error.message, error.isUnrepairable)
                    }
                },
                Consumer {
                    val listener = this.listener ?: return@Consumer
                    val errorMessage = context.getString(R.string.error_message_network_save_failure)
                    listener.onError(null, errorMessage, false)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Logs the page-1 screen name; the fragment calls this once per onCreate.
     */
    fun trackInitialBmiPage() {
        firebaseAnalyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_INITIAL_BMI_SETTING_PAGE1)
    }
}
