/*
 * Handles clicks and analytics for the management settings layout. Navigation requests go to
 * ActivityNavigator, and screen views go to the analytics repository.
 */
package jp.quanovel.android.presentation.screens.body_weight.management_setting

import android.view.View
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator

/**
 * 体重管理設定の ViewModel
 */
class BodyWeightManagementSettingViewModel(
        private val navigator: ActivityNavigator,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : Refreshable {

    /**
     * The clicked view is ignored, and back opens the BMI check screen through the navigator.
     */
    fun onBackClick(v: View?) {
        navigator.openBmiCheck()
    }

    fun onHelpClick(v: View?) {
        navigator.openInitialBodyWeightEdit()
    }

    /**
     * There is no state to reset, so refresh does nothing.
     */
    override fun refresh() {}

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_SETTING)
    }
}
