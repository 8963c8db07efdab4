/*
 * Receives the ending screen's callbacks. trackEnding1 and trackEnding2 each log one screen view,
 * one for each ending stage, while onEndRollFinished and refresh do nothing.
 */
package jp.quanovel.android.presentation.screens.ending

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class EndingViewModel(private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : Refreshable {

    fun onEndRollFinished() {

    }

    /**
     * トラッキング
     */
    fun trackEnding1() {

        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.ENDING1)
    }

    /**
     * トラッキング
     */
    fun trackEnding2() {

        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.ENDING2)
    }

    /** {@inheritDoc} */
    override fun refresh() {

    }
}
