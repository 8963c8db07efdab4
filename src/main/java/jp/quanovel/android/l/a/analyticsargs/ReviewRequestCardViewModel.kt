/*
 * Backs the review request card. Its click handlers are bound from the layout; they update the
 * screens stored in ShareCodeTimer, log taps, and forward the choice to a Listener. Negative,
 * ignore and positive clear the store and log a tap, and negative also opens feedback. Remind
 * later only forwards, leaving the fragment to add the screen.
 */
package jp.quanovel.android.l.a.analyticsargs

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.core.base.Refreshable

class ReviewRequestCardViewModel(
    private val navigator: ActivityNavigator,
    private val reviewRequestCardRepository: ShareCodeTimer,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    interface Listener {
        fun onDecline()
        fun onIgnore()
        fun onRate()
        fun onRemindLater()
    }

    /**
     * Set by the dialog fragment. refresh nulls it, so clicks after destruction only do their
     * store and analytics work.
     */
    var listener : Listener? = null

    override fun refresh() {
        listener = null
    }

    fun saveReviewRequestFrom(from: VisitTracker.Screen) {
        reviewRequestCardRepository.add(from)
    }

    /**
     * Adds nothing to the store itself; the fragment's onRemindLater saves the screen.
     */
    fun onRemindLaterClick(view: View) {
        val listener = this.listener ?: return
        listener.onRemindLater()
    }

    /**
     * Store, analytics and navigation all run before the listener check, so they happen even when
     * no listener is set.
     */
    fun onNegativeClick(view: View) {
        reviewRequestCardRepository.clear()
        firebaseAnalyticsRepository.logTapAction(FirebaseAnalyticsRepository.TapAction.REVIEW_REQUEST_NEGATIVE)
        navigator.openFeedback()
        val listener = this.listener ?: return
        listener.onDecline()
    }

    fun onIgnoreClick(view: View) {
        reviewRequestCardRepository.clear()
        firebaseAnalyticsRepository.logTapAction(FirebaseAnalyticsRepository.TapAction.REVIEW_REQUEST_IGNORE)
        val listener = this.listener ?: return
        listener.onIgnore()
    }

    fun onPositiveClick(view: View) {
        reviewRequestCardRepository.clear()
        firebaseAnalyticsRepository.logTapAction(FirebaseAnalyticsRepository.TapAction.REVIEW_REQUEST_POSITIVE)
        val listener = this.listener ?: return
        listener.onRate()
    }

    /**
     * Logs this dialog's screen, using the calling screen's label as the content.
     */
    fun logScreenFrom(from: FirebaseAnalyticsRepository.ScreenName) {
        firebaseAnalyticsRepository.logScreenViewWithContent(
            FirebaseAnalyticsRepository.ScreenName.REVIEW_REQUEST_DIALOG,
            from.getLabel())
    }
}
