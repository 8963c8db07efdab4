/*
 * Supplies the introduction dialog's analytics: trackIntroductionScreen logs one screen view for
 * the first introduction page, and refresh, called from the fragment's onDestroy, has no state to
 * reset.
 */
package jp.quanovel.android.bodyweight.ui

import javax.inject.Inject
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class BodyWeightManagementViewModel
@Inject constructor(
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {

    override fun refresh() {
    }

    fun trackIntroductionScreen() {
        firebaseAnalyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_INTRODUCTION1
        )
    }
}
