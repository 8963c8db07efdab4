/*
 * Links the opening screen's click handlers to its fragment. Next and Disagree taps go to the
 * attached Listener, and the terms and privacy links open their activities through the navigator.
 * Each opening stage logs a screen view. The listener is held from attach until refresh, and while
 * none is attached, Next and Disagree taps do nothing.
 */
package jp.quanovel.android.presentation.screens.opening

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.presentation.screens.terms.TermsActivity

class OpeningViewModel (private val navigator: ActivityNavigator,
                        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository): Refreshable {
    interface Listener {
        fun showPage2()
        fun showDisagreeDialog()
    }

    private var listener: Listener? = null

    /**
     * Set only by trackOpening2 and trackOpening3, so the flight stage is never repeated.
     */
    private var lastScreen: FirebaseAnalyticsRepository.ScreenName? = null

    fun onNextClick(view: View) {
        listener?.showPage2()
    }

    fun onDisagreeClick(view: View) {
        listener?.showDisagreeDialog()
    }

    fun onTermsClick(view: View) {
        navigator.openTerms(TermsActivity.TermsFrom.OPENING)
    }

    fun onPrivacyPolicyClick(view: View) {
        navigator.openPrivacyPolicy(PrivacyPolicyActivity.From.OPENING)
    }

    override fun refresh() {
        listener = null
    }

    fun attach(listener: Listener) {
        this.listener = listener
    }

    fun trackOpening1() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.OPENING1)
    }

    fun trackOpening2() {
        val screenName = FirebaseAnalyticsRepository.ScreenName.OPENING2
        firebaseAnalyticsRepository.logScreenView(screenName)
        lastScreen = screenName
    }

    fun trackOpening3() {
        val screenName = FirebaseAnalyticsRepository.ScreenName.OPENING3
        firebaseAnalyticsRepository.logScreenView(screenName)
        lastScreen = screenName
    }

    /**
     * Stays silent before page 1 is reached, because lastScreen is still null.
     */
    fun trackLastScreen() {
        lastScreen?.let {
            firebaseAnalyticsRepository.logScreenView(it)
        }
    }
}
