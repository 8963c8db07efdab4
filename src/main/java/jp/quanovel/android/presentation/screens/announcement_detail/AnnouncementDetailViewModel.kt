/*
 * View model for an announcement web page. setAnnouncement keeps the Bookmark and loads its URL,
 * and sendScreenView logs a screen view with its id. It also overrides getExtraHeaders to supply a
 * token header from TokenRepository to the base WebViewModel.
 */
package jp.quanovel.android.presentation.screens.announcement_detail

import android.content.Context
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.model.Bookmark
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository.ScreenName

class AnnouncementDetailViewModel(
    context: Context,
    private val credentialInfoRepository: TokenRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator,
    quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {
    private var announcement: Bookmark? = null

    fun sendScreenView() {
        // Unlike the ad screen, nothing at all is logged while no announcement has been set.
        announcement?.let {
            firebaseAnalyticsRepository.logScreenViewWithId(ScreenName.ANNOUNCEMENT_DETAIL, it.id)
        }
    }

    fun setAnnouncement(announcement: Bookmark?) {
        this.announcement = announcement
        // A null announcement passes a null URL to setUrl.
        setUrl(announcement?.url)
    }

    // The token header is only added when a token is stored
    override fun getExtraHeaders(): Map<String, String>
        {
            val headers = HashMap<String, String>(1)
            // An empty stored token counts as absent, so the map stays empty rather than holding a
            // blank header; a capacity of 1 fits the single possible entry.
            credentialInfoRepository.token?.takeIf { it.isNotEmpty() }?.let { headers["X-Baby-Token"] = it }
            return headers
        }
}
