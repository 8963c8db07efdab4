/*
 * Handles the introduction page's next click and analytics; clicks reach callback only while one
 * is set, and refresh clears it so later clicks do nothing.
 */
package jp.quanovel.android.bodyweight.ui

import android.view.View
import javax.inject.Inject
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class IntroductionViewModel
@Inject constructor(private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : Refreshable {

    var callback: Callback? = null

    override fun refresh() {
        callback = null
    }

    // The View parameter lets the layout bind this as a click handler; it is not read.
    fun onNextClicked(
        @Suppress("UNUSED_PARAMETER")
        v: View) {
        callback?.onNext()
    }

    fun trackIntroductionScreen() {
        firebaseAnalyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_INTRODUCTION1
        )
    }

    interface Callback {
        fun onNext()
    }
}
