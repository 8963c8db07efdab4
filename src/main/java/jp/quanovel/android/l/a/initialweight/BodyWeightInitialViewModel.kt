/*
 * Holds the typed weight for the initial weight dialog, marks it valid only when it parses to a
 * number from 1 to 200, and on save sends it with the current pregnancy id through the use case.
 * The request runs on the io scheduler and its result comes back on the main thread, where
 * success, a 503 and other failures are mapped to separate callback methods.
 */
package jp.quanovel.android.l.a.initialweight

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.usecase.PregnancyInitialBodyUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.core.base.Refreshable

class BodyWeightInitialViewModel
@Inject constructor(
    private val bodyDataUseCase: PregnancyInitialBodyUseCase,
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val errorConverter: BabyErrorResponseMapper,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository
) : BaseObservable(), Refreshable {

    var callback: Callback? = null

    @get:Bindable
    var isValid: Boolean = false
        // Private, so isValid only changes through weightText's setter.
        private set(validate) {
            field = validate
            // data binding field id of isValid
            notifyPropertyChanged(111)
        }
    @get:Bindable
    var weightText: String? = null
        set(value) {
            field = value
            // Examples: "65.5" and "200" are valid; "0.5", "200.5", "abc" and null give false.
            // "NaN" parses but fails both comparisons, so it is false too.
            isValid =
                    value?.toFloatOrNull()?.let { it >= 1f && it <= 200f }
                        ?: false
        }

    private fun saveWeight() {
        // Parses the text again; if it is not a number the save does nothing.
        val weight = weightText?.toFloatOrNull() ?: return
        // Without current pregnancy data there is no id, and the method returns without calling
        // any callback.
        val id = pregnancyInfoRepository.pregnancy.toPregnancyData()?.id ?: return
        // The subscription is added to compositeDisposable; once callback is null, as after
        // refresh, results are ignored.
        bodyDataUseCase.registerInitialWeight(id, weight)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    callback?.onSuccess()
                } else if (response.code() == 503) {
                    // HTTP 503 is treated as the service being unavailable rather than as an
                    // ordinary error.
                    callback?.onUnavailable()
                } else {
                    // Other non-success responses are parsed from the error body into title,
                    // message and isUnrepairable.
                    with(errorConverter.parseErrorResponse(response.errorBody())) {
                        callback?.showError(title, message, isUnrepairable)
                    }
                }
            }, {
                // Errors thrown by the request, such as a failed connection, show a generic
                // save-failure message with no title, marked repairable.
                callback?.showError(
                    null,
                    context.getString(R.string.error_message_network_save_failure),
                    false
                )
            })
            .addTo(compositeDisposable)
    }

    fun onCancelClicked(
        @Suppress("UNUSED_PARAMETER")
        v: View
    ) {
        callback?.onCancel()
    }

    fun onCloseClicked(
        @Suppress("UNUSED_PARAMETER")
        v: View
    ) {
        callback?.onClose()
    }

    fun onSaveClicked(
        @Suppress("UNUSED_PARAMETER")
        v: View
    ) {
        saveWeight()
    }

    override fun refresh() {
        // Clears the callback so pending results and later clicks no longer reach the dialog.
        callback = null
    }

    interface Callback {

        fun onUnavailable()

        fun showError(
            title: String?,
            message: String,
            isUnrepairable: Boolean
        )

        fun onSuccess()

        fun onCancel()

        fun onClose()
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_INITIAL_BODY_WEIGHT_SETTING_DIALOG
        )
    }
}
