/*
 * Supplies the privacy policy page to the shared WebViewModel and turns the screen's source into
 * an analytics screen view. The URL comes from a string resource and is set once, at construction.
 * trackSource, which the fragment calls on each resume, maps the source to a screen name.
 */
package jp.quanovel.android.presentation.screens.privacy_policy

import android.content.Context
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.webview.WebViewModel

class PrivacyPolicyViewModel @Inject constructor(
        context: Context,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        navigator: ActivityNavigator
) : WebViewModel(context, firebaseAnalyticsRepository, navigator) {

    init {
        // Set in init, so the URL is already in place when the view model is handed to the
        // fragment.
        setUrl(context.getString(R.string.privacy_policy_url))
    }

    fun trackSource(from: PrivacyPolicyFragment.From) {
        // Each source constant maps to its own screen name, so views of the same page are counted
        // separately for each entry point.
        when (from) {
            PrivacyPolicyFragment.From.OPENING -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PRIVACY_POLICY_AT_OPENING)
            PrivacyPolicyFragment.From.FEEDBACK -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PRIVACY_POLICY_AT_FEEDBACK)
            PrivacyPolicyFragment.From.SETTINGS -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PRIVACY_POLICY_AT_SETTINGS)
            PrivacyPolicyFragment.From.REGISTER_BIRTHED_DATE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PRIVACY_POLICY_AT_REGISTER_BIRTHED_DATE)
            PrivacyPolicyFragment.From.APP_SHARING_SETTING -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PRIVACY_POLICY_AT_APP_SHARING_SETTING)
            PrivacyPolicyFragment.From.APP_SHARING_INPUT -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PRIVACY_POLICY_AT_APP_SHARING_INPUT)
            PrivacyPolicyFragment.From.THANKS_MESSAGE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.PRIVACY_POLICY_AT_THANKS_MESSAGE)
        }
    }
}
