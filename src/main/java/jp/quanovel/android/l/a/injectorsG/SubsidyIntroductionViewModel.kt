/*
 * Logs the introduction dialog's screen view, called from its fragment's onCreate; refresh has
 * nothing to release, as the class keeps no state besides the repository.
 */
package jp.quanovel.android.l.a.injectorsG

import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

/**
 * [SubsidyIntroductionFragment] のViewModel.
 *
 */
class SubsidyIntroductionViewModel(
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : Refreshable {

    fun logIntroductionDialog() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SUBSIDY_INTRODUCTION_DIALOG1)
    }

    override fun refresh() {
    }

}
