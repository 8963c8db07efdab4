/*
 * Submits the yes/no answer and the maternal age group through MieUseCase, doing the work on the
 * io scheduler and handling the result on the main thread. Outcomes go back to the fragment
 * through nullable lambda fields, which the fragment sets and refresh() clears. visibility is a
 * bindable progress indicator and isSaving lets the fragment block key input; both stay set for
 * the duration of a request.
 */
package jp.quanovel.android.mie.question

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.MaternalAgeGroup
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.usecase.MieUseCase

class MieQuestionDialogViewModel(private val context: Context,
                                 private val mieQuestionsUseCase: MieUseCase,
                                 private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                                 private val compositeDisposable: CompositeDisposable,
                                 private val errorConverter: BabyErrorResponseMapper) : BaseObservable(), Refreshable {

    var answer: Boolean? = null
    var info: MaternalAgeGroup? = null

    var isSaving: Boolean = false
        private set

    // region 変更可能なプロパティ

    @get:Bindable
    var visibility: Int = View.GONE
        /**
         * Notifying BR.visibility makes the bound layout show or hide the indicator as soon as the
         * value changes.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.visibility)
        }

    // endregion

    // region コンストラクタで依存関係を注入しないメンバ

    var onSuccess: (() -> Unit)? = null

    var onError: ((title: String?, message: String, isUnrepairable: Boolean) -> Unit)? = null

    var onMaintenance: (() -> Unit)? = null

    var onClose: (() -> Unit)? = null

    // endregion

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MIE_QUESTION_DIALOG1)
    }

    override fun refresh() {
        // clear() disposes the pending save but keeps the container usable for later
        // subscriptions. Nulling the callbacks stops any result from reaching the fragment.
        compositeDisposable.clear()
        onSuccess = null
        onError = null
        onMaintenance = null
        onClose = null
    }

    /**
     * The View parameter lets data binding attach this as a click handler.
     */
    fun onCloseClicked(view: View) {
        onClose?.invoke()
    }

    fun save() {
        // If either value is missing, the method returns silently, with no indicator and no
        // request.
        val nullableAnswer = answer ?: return
        val nullableInfo = info ?: return
        visibility = View.VISIBLE
        isSaving = true
        mieQuestionsUseCase
                .submitMieAnswer(nullableAnswer, nullableInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // This runs on success, on error, and when refresh() disposes the request, so
                    // isSaving cannot stay stuck at true.
                    visibility = View.GONE
                    isSaving = false
                }
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        onSuccess?.invoke()
                    } else if (response.code() == HttpURLConnection.HTTP_UNAVAILABLE) {
                        onMaintenance?.invoke()
                    } else {
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        onError?.invoke(error.title, error.message, error.isUnrepairable)
                    }
                }, {
                    // A thrown failure, such as a network error, gets a fixed message with no
                    // title and is always marked repairable.
                    onError?.invoke(null, context.getString(R.string.error_message_network_save_failure), false)
                })
                .addTo(compositeDisposable)
    }
}
