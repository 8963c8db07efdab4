/*
 * Web view model that loads the supervisor message page from a string resource as soon as it is
 * built, and logs a fixed analytics screen view when asked.
 */
package jp.quanovel.android.presentation.screens.supervisor_message

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class SupervisorMessagePresenter(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : WebViewModel(context, firebaseAnalyticsRepository) {

    init {
        setUrl(context.getString(R.string.supervisor_message_url))
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.SUPERVISOR_MESSAGE)
    }
}
