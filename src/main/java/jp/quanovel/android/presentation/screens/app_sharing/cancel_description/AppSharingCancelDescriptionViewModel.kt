/*
 * View model for the app-sharing cancel instructions page; the page URL comes from a string
 * resource, and screen views are logged under their own screen name.
 */
package jp.quanovel.android.presentation.screens.app_sharing.cancel_description

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository.ScreenName

class AppSharingCancelDescriptionViewModel(context: Context, private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) : WebViewModel(context, firebaseAnalyticsRepository) {
    init {
        // The URL is fixed at construction by writing currentUrl directly, not through setUrl as
        // the ad and announcement view models do.
        currentUrl = context.getString(R.string.app_sharing_paring_cancel_instruction_url)
    }

    fun sendScreenView() {
        firebaseAnalyticsRepository.logScreenView(ScreenName.APP_SHARING_CANCEL_DESCRIPTION)
    }
}
