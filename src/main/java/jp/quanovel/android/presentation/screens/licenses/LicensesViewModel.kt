/*
 * Points the shared web view screen at the bundled licenses page and logs its screen view when
 * asked. The same analytics repository goes to WebViewModel and is kept here for that log.
 */
package jp.quanovel.android.presentation.screens.licenses

import android.content.Context
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class LicensesViewModel(context: Context, navigator: ActivityNavigator, private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : WebViewModel(context, firebaseAnalyticsRepository, navigator) {

    init {
        setUrl("file:///android_asset/licenses.html")
    }

    fun trackLicensesScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.LICENSES)
    }
}
