/*
 * Backs the feedback form: holds the typed text, sends it through BodyRepository on an IO thread
 * and reports the result to a FeedbackViewListener on the main thread. progressVisibility is
 * VISIBLE while a request runs and is reset in doFinally. refresh clears the listener and disposes
 * the shared CompositeDisposable; any subscription added to it after that is disposed at once.
 */
package jp.quanovel.android.presentation.screens.feedback

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.Note
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.m.body.BodyRepository

class FeedbackViewModel(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val reviewRepository: BodyRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val compositeDisposable: CompositeDisposable,
        private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {
    var listener: FeedbackViewListener? = null
        set(listener) {
            field = listener
        }

    var feedbackText: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(24)
            notifyPropertyChanged(157)
        }

    /**
     * The setter is private, so only submitFeedback shows or hides the progress indicator, and
     * each change notifies the binding.
     */
    var progressVisibility: Int = View.GONE
        private set(value) {
            field = value
            notifyPropertyChanged(123)
        }

    @Bindable
    fun hasFeedbackText(): Boolean {
        return !feedbackText.isNullOrEmpty()
    }

    fun submitFeedback(view: View) {
        val feedback = feedbackText
        // Empty or null text shows a repairable error with no title and sends no request.
        if (feedback.isNullOrEmpty()) {
            listener?.showError(null, context.getString(R.string.please_input_feedback), false) ?: Unit
            return
        }

        progressVisibility = View.VISIBLE

        reviewRepository.sendBody(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progressVisibility = View.GONE }
                .subscribe({ response ->
                    // 503の時はメンテナンス中
                    if (response.code() == 503) {
                        // The 503 check comes before isSuccessful, so maintenance responses show
                        // the maintenance dialog instead of a parsed error.
                        listener?.onServerUnavailable() ?: Unit
                    } else if (!response.isSuccessful) {
                        // エラー処理
                        val error = errorConverter.parseErrorResponse(response.errorBody())
                        // The error body is converted into a title, a message and an unrepairable
                        // flag, which choose the dialog shown.
                        listener?.showError(error.title, error.message, error.isUnrepairable) ?: Unit

                    } else {
                        // 正常にレビューが送信できた時の処理
                        listener?.onReviewsLoaded(response.body()?.reviews) ?: Unit
                    }

                }, { throwable ->
                    listener?.showError(null, context.getString(R.string.error_message_network_get_failure), false) ?: Unit
                }).addTo(compositeDisposable)
    }

    /**
     * リスナーを解除し、購読を破棄する
     */
    override fun refresh() {
        listener = null
        compositeDisposable.dispose()
    }

    interface FeedbackViewListener {
        fun onReviewsLoaded(reviews: List<Note>?)
        fun onServerUnavailable()
        fun showError(title: String?, message: String, isUnrepairable: Boolean)
    }

    fun openPrivacyPolicy(view: View) {
        // Opens the privacy policy marked as reached from the feedback screen.
        navigator.openPrivacyPolicy(PrivacyPolicyActivity.From.FEEDBACK)
    }

    fun sendFeedbackAnalytics() {
        // Called by FeedbackFragment on each onResume to log the feedback screen view.
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.FEEDBACK)
    }

}
