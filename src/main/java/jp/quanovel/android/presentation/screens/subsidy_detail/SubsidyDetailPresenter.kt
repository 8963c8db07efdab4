/*
 * Web view model for subsidy pages that, when asked, maps the currently loaded URL to a content
 * route and logs an analytics screen view carrying that route's id.
 */
package jp.quanovel.android.presentation.screens.subsidy_detail

import android.content.Context
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.ContentRoute
import jp.quanovel.android.presentation.helper.ActivityNavigator
import java.net.URL

class SubsidyDetailPresenter(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator
) : WebViewModel(context, firebaseAnalyticsRepository, navigator) {

    fun logPageView() {
        // A null currentUrl short-circuits the chain to a null route, which then falls to the else
        // branch below.
        val route = currentUrl
            ?.let(::URL)
            ?.let { ContentRoute.from(it) }
        // Only the three subsidy route types produce a screen name and id pair; any other route,
        // or none, logs nothing.
        val screen: Pair<FirebaseAnalyticsRepository.ScreenName, Int>? = when (route) {
            is ContentRoute.Subsidy -> FirebaseAnalyticsRepository.ScreenName.SUBSIDY_DETAIL to route.id
            is ContentRoute.SubsidyColumn -> FirebaseAnalyticsRepository.ScreenName.SUBSIDY_COLUMN to route.id
            is ContentRoute.SubsidyQuestion -> FirebaseAnalyticsRepository.ScreenName.SUBSIDY_Q_AND_A to route.id
            else -> null
        }

        screen?.let { (s, id) -> firebaseAnalyticsRepository.logScreenViewWithId(s, id) }
    }
}
