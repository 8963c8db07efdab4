/*
 * Passes every constructor dependency on to WebViewModel and keeps its own reference to the
 * analytics repository. That reference is used only by logScreenView, which records this screen
 * under its fixed screen name each time the fragment resumes.
 */
package jp.quanovel.android.presentation.screens.baby_message_web_view

import android.content.Context
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler

class BabyMessageWebViewViewModel(
        context: Context,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        navigator: ActivityNavigator,
        quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY_MESSAGE_WEB_VIEW)
    }
}
