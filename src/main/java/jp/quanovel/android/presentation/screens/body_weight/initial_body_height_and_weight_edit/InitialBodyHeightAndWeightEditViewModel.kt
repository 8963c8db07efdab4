/*
 * Holds the editable height and weight text for the initial body screen, exposes it to data
 * binding, and sends it to the use case on save. Both fields start from the pregnancy repository's
 * stored values. The setters update the text and notify the bindable properties that depend on it.
 * save posts the parsed numbers off the main thread, showing the progress indicator for the length
 * of the call, and reports the outcome through Listener. The host sets the listener after
 * injection, and refresh clears it and disposes the composite that holds the request.
 */
package jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit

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

class InitialBodyHeightAndWeightEditViewModel @Inject constructor(
    private val bodyDataUseCase: PregnancyInitialBodyUseCase,
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val errorConverter: BabyErrorResponseMapper,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    /**
     * Implemented by the host screen. Each callback is delivered on the main thread, because save
     * observes on AndroidSchedulers.mainThread.
     */
    interface Listener {
        fun showNetworkError()
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
        fun onSaved()
    }

    /**
     * Read once at construction, so the initial text reflects the repository at that moment, while
     * save reads the repository again when it runs.
     */
    private val pregnancyInfo = pregnancyInfoRepository.pregnancy
    var listener: Listener? = null
    /**
     * Holds the text form of the stored value, which is null when nothing is stored. The bindable
     * getters below read from these fields.
     */
    private var heightInput = pregnancyInfo.height?.toString()
    private var weightInput = pregnancyInfo.weight?.toString()

    /**
     * The setter notifies the binding on each assignment, so save and its doFinally only need to
     * assign the value.
     */
    @get:Bindable
    var progressVisibility = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    @get:Bindable
    val weight: String?
        get() = weightInput

    @get:Bindable
    val height: String?
        get() = heightInput

    /**
     * The hint shows only when there is non-blank text, so null, "" and "  " all give GONE.
     */
    @get:Bindable
    val weightHintVisibility: Int
        get() = if (weightInput.isNullOrBlank()) View.GONE else View.VISIBLE

    @get:Bindable
    val heightHintVisibility: Int
        get() = if (heightInput.isNullOrBlank()) View.GONE else View.VISIBLE

    /**
     * Once the composite is disposed, RxJava disposes anything added to it later, so this instance
     * cannot run another save.
     */
    override fun refresh() {
        listener = null
        compositeDisposable.dispose()
    }

    /**
     * Only checks that both strings parse as floats, not their range. For example, "0" and "60"
     * count as complete even though isInputInRange returns false for them.
     */
    fun isInputComplete(): Boolean {
        return heightInput?.toFloatOrNull() != null && weightInput?.toFloatOrNull() != null
    }

    /**
     * An empty or unparsable field counts as in range, so only an actual number outside 1 to 200
     * inclusive makes this false. For example, height "250" gives false, while height "abc" gives
     * true.
     */
    @Bindable
    fun isInputInRange(): Boolean {
        val height = heightInput?.toFloatOrNull()
        val weight = weightInput?.toFloatOrNull()
        return (height == null || height in 1f..200f) && (weight == null || weight in 1f..200f)
    }

    /**
     * setHeight does not notify BR.height, so this extra notification is what pushes the cleared
     * text back to the bound field.
     */
    fun clearHeight(view: View) {
        setHeight(null)
        notifyPropertyChanged(BR.height)
    }

    fun clearWeight(view: View) {
        setWeight(null)
        notifyPropertyChanged(BR.weight)
    }

    /**
     * Notifies only the derived properties and not BR.height, so text coming from the view is
     * stored without being written back to it.
     */
    fun setHeight(height: String?) {
        heightInput = height
        notifyPropertyChanged(BR.heightHintVisibility)
        notifyPropertyChanged(BR.inputInRange)
    }

    fun setWeight(weight: String?) {
        weightInput = weight
        notifyPropertyChanged(BR.weightHintVisibility)
        notifyPropertyChanged(BR.inputInRange)
    }

    /**
     * Returns without a request when the repository has no pregnancy id. Unparsable text is sent
     * as null rather than rejected, so height "abc" is sent as a null height.
     */
    fun save(view: View) {
        val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()
        val pregnancyId = pregnancy?.id ?: return
        progressVisibility = View.VISIBLE
        val disposable = bodyDataUseCase.registerInitialBody(
            userId = pregnancyId,
            initialHeight = heightInput?.toFloatOrNull(),
            initialWeight = weightInput?.toFloatOrNull()
        ).doFinally {
            // Runs whether the call succeeds, fails or is disposed, so the progress indicator is
            // always hidden at the end.
            progressVisibility = View.GONE
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    // Any successful status calls onSaved, 503 calls showNetworkError, and every
                    // other code is parsed from its error body into a title, a message and the
                    // repair flag.
                    response.isSuccessful -> listener?.onSaved()
                    response.code() == 503 -> listener?.showNetworkError()
                    else -> {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        listener?.showError(error.title, error.message, error.isUnrepairable)
                    }
                }
            }, {
                // Reached when the stream errors instead of returning a response. This is always
                // reported as a repairable error with no title.
                listener?.showError(null,
                    context.getString(R.string.error_message_network_save_failure), false)
            })
        // Kept in the composite so that refresh can cancel the request.
        disposable.addTo(compositeDisposable)
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.INITIAL_BODY_HEIGHT_AND_WEIGHT_EDIT)
    }
}
