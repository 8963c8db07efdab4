package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.webview.WebViewModel

/**
 * View model of [BmiWebFragment]: a weight-management guide page, logged with its page id.
 */
class BmiWebViewModel(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator
) : WebViewModel(context, firebaseAnalyticsRepository, navigator) {

    fun logScreenView(pageId: Int) {
        firebaseAnalyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.WEIGHT_MANAGEMENT_GUIDES, pageId)
    }
}
