/*
 * Points the web view model at a fixed URL from string resources and logs the description screen
 * for analytics.
 */
package jp.quanovel.android.presentation.screens.medical_check.description

import android.content.Context

import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class MedicalCheckDescriptionViewModel(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : WebViewModel(context, firebaseAnalyticsRepository) {

    init {
        // Set at construction, so the address needs no input from the caller.
        currentUrl = context.getString(R.string.medical_check_description_url)
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MEDICAL_CHECK_DESCRIPTION)
    }
}
