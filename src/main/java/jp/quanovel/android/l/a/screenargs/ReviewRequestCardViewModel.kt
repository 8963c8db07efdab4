/*
 * Backs a review request card. Write review logs a tap, opens the app review screen and tells the
 * listener. Later only tells the listener. requestReview hands the originating screen to
 * reviewRequestCardRepository, and refresh clears the listener set by the host.
 */
package jp.quanovel.android.l.a.screenargs

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.presentation.helper.ActivityNavigator

class ReviewRequestCardViewModel(
        private val navigator: ActivityNavigator,
        private val reviewRequestCardRepository: ShareCodeTimer,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    private var listener: ReviewRequestCardListener? = null

    override fun refresh() {
        listener = null
    }

    fun requestReview(from: VisitTracker.Screen) {
        // Only passes the screen to add; neither click handler calls this itself.
        reviewRequestCardRepository.add(from)
    }

    interface ReviewRequestCardListener {
        fun onReviewWriteStarted()
        fun onDismissed()
    }

    fun setListener(listener: ReviewRequestCardListener?) {
        this.listener = listener
    }

    fun onLaterClicked(view: View) {
        listener ?.onDismissed()
    }

    fun onWriteReviewClicked(view: View) {
        // Logging and opening the review screen run even when no listener is set; only the
        // callback depends on one.
        firebaseAnalyticsRepository.logTapAction(FirebaseAnalyticsRepository.TapAction.REVIEW_REQUEST_WRITE_REVIEW)

        navigator.openAppReview()
        listener?.onReviewWriteStarted()
    }

    fun trackDoneDialog(from: FirebaseAnalyticsRepository.ScreenName) {
        // The caller's screen label is logged as content, so one dialog screen name covers every
        // origin.
        firebaseAnalyticsRepository.logScreenViewWithContent(FirebaseAnalyticsRepository.ScreenName.REVIEW_REQUEST_DONE_DIALOG,from.getLabel())
    }

}
