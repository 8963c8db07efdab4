/*
 * Holds the weight text for the weight-only editor, exposing it and its derived values to data
 * binding and posting it through the use case on save. The text starts from the repository's
 * stored weight. setWeight updates it and notifies the range and hint properties, and clearWeight
 * also notifies weight so the field empties. save sends the parsed value off the main thread,
 * shows progress until it ends, and reports through Listener. refresh drops the listener and
 * disposes the composite that holds the request.
 */
package jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.usecase.PregnancyInitialBodyUseCase
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class InitialBodyWeightEditViewModel @Inject constructor(
    private val bodyDataUseCase: PregnancyInitialBodyUseCase,
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val errorConverter: BabyErrorResponseMapper,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    interface Listener {
        fun showNetworkError()
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
        fun onSaved()
    }

    var listener: Listener? = null
    /**
     * Read once at construction from the repository, and null when no weight is stored.
     */
    private var weightInput = pregnancyInfoRepository.pregnancy.weight?.toString()

    @get:Bindable
    var progressVisibility = View.GONE
        /**
         * Each assignment notifies the binding, so save and doFinally only need to set the value.
         */
        protected set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    @get:Bindable
    val weight: String?
        get() = weightInput

    @get:Bindable
    val weightHintVisibility: Int
        get() = if (weightInput.isNullOrBlank()) View.GONE else View.VISIBLE

    override fun refresh() {
        listener = null
        compositeDisposable.dispose()
    }

    /**
     * A blank or unparsable value counts as in range, and a number must be within 1 to 200
     * inclusive, so "0.5" gives false and "200" gives true. Data binding names this getter
     * BR.weightInRange, which is the id that setWeight notifies.
     */
    @Bindable
    fun isWeightInRange() = weightInput?.toFloatOrNull().let { weight -> weight == null || weight in 1f..200f }

    fun clearWeight(view: View) {
        setWeight(null)
        notifyPropertyChanged(BR.weight)
    }

    /**
     * Does not notify BR.weight, so text coming from the view is stored without being pushed back
     * to it.
     */
    fun setWeight(weight: String?) {
        weightInput = weight
        notifyPropertyChanged(BR.weightInRange)
        notifyPropertyChanged(BR.weightHintVisibility)
    }

    /**
     * Returns without a request when no pregnancy id is available. Unparsable text is sent as a
     * null weight.
     */
    fun save(view: View) {
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        val pregnancyId = pregnancy?.id ?: return
        progressVisibility = View.VISIBLE
        val disposable = bodyDataUseCase.registerInitialWeight(
            userId = pregnancyId,
            initialWeight = weightInput?.toFloatOrNull()
        ).doFinally {
            // Hides progress whether the call succeeds, fails or is disposed.
            progressVisibility = View.GONE
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    // Any successful status calls onSaved, 503 calls showNetworkError, and any
                    // other code is parsed from its error body.
                    response.isSuccessful -> listener?.onSaved()
                    response.code() == 503 -> listener?.showNetworkError()
                    else -> {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.showError(error.title, error.message, error.isUnrepairable)
                    }
                }
            }, {
                // Stream errors, as opposed to HTTP error codes, always show the generic
                // save-failure message with no title and as repairable.
                listener?.showError(null,
                    context.getString(R.string.error_message_network_save_failure), false)
            })
        // Kept in the composite so refresh can dispose it. Once refresh has run, a later save's
        // request is disposed as soon as it is added.
        disposable.addTo(compositeDisposable)
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.INITIAL_BODY_WEIGHT_EDIT)
    }
}
