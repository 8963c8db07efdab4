/*
 * Web view model for the terms of service page. Its init sets the URL from a string resource
 * passed through decorateUriToString, and logTermsOpened turns the fragment's origin into the
 * matching analytics screen name.
 */
package jp.quanovel.android.presentation.screens.terms

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.UriDecorator.decorateUriToString

class TermsPresenter(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator
) : WebViewModel(context, firebaseAnalyticsRepository, navigator) {

    init {
        // Because the URL is set in init, the page address is already fixed when the presenter is
        // handed to a fragment.
        setUrl(decorateUriToString(context.getString(R.string.terms_url)))
    }

    fun logTermsOpened(from: TermsFragment.Source) {
        // Each of the six origins maps to its own screen name, so a new Source value needs its own
        // branch here to be logged.
        when (from) {
            TermsFragment.Source.OPENING -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.TERMS_OF_SERVICE_AT_OPENING)
            TermsFragment.Source.SETTINGS -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.TERMS_OF_SERVICE_AT_SETTINGS)
            TermsFragment.Source.REGISTER_DIARY_NOTICE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.TERMS_OF_SERVICE_AT_REGISTER_DIARY_NOTICE)
            TermsFragment.Source.REGISTER_BIRTHED_DATE -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.TERMS_OF_SERVICE_AT_REGISTER_BIRTHED_DATE)
            TermsFragment.Source.APP_SHARING_SETTING -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.TERMS_OF_SERVICE_AT_APP_SHARING_SETTING)
            TermsFragment.Source.APP_SHARING_INPUT -> firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.TERMS_OF_SERVICE_AT_APP_SHARING_INPUT)
        }
    }
}
