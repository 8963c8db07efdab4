/*
 * Holds the view models of the body-weight feedback dialogs. Each subclass adds one method that
 * logs its own dialog's screen view through the shared analytics repository. The base class
 * forwards close taps to the host's FeedbackCallback, which the host assigns and refresh sets back
 * to null.
 */
package jp.quanovel.android.l.a.injectorsF

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

sealed class FeedbackDialogViewModel(protected val analyticsRepository: FirebaseAnalyticsRepository) : Refreshable {

    var callback: FeedbackCallback? = null

    class TooMuchIncrementViewModel(firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : FeedbackDialogViewModel(firebaseAnalyticsRepository) {
        /**
         * 体重増加過多ダイアログの表示を記録する
         */
        fun trackTooMuchIncrementDialog() {
            analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_POST_FEEDBACK_TOO_MUCH_BODY_WEIGHT_INCREMENT_DIALOG)
        }
    }

    class NormalWeightViewModel(firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : FeedbackDialogViewModel(firebaseAnalyticsRepository) {
        /**
         * 正常時ダイアログの表示を記録する
         */
        fun trackNormalDialog() {
            analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_POST_FEEDBACK_NORMAL_DIALOG)
        }
    }

    /**
     * ダイアログを閉じる操作のイベント
     */
    fun onCloseClicked(view: View) {
        // Does nothing while callback is null, such as before the host assigns it or after
        // refresh.
        callback?.onDismissRequested()
    }

    override fun refresh() {
        callback = null
    }

    /**
     * Feedbackダイアログのコールバック
     */
    interface FeedbackCallback {

        fun onDismissRequested()
    }
}
