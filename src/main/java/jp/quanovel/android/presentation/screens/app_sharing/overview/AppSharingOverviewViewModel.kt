/*
 * Configures a WebViewModel for the app sharing overview. The init block sets currentUrl from a
 * string resource, so the page is fixed when the model is created, and trackScreenView logs the
 * overview screen to Firebase Analytics.
 */
package jp.quanovel.android.presentation.screens.app_sharing.overview

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class AppSharingOverviewViewModel(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator
) : WebViewModel(context, firebaseAnalyticsRepository, navigator) {

    init {
        currentUrl = context.getString(R.string.app_sharing_overview_url)
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.APP_SHARING_OVERVIEW)
    }
}
