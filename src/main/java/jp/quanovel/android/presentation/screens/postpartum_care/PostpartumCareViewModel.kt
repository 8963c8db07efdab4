/*
 * Drives the postpartum-care web screen in the same way as the postpartum screen, with two
 * differences. Links that are not deep links go to WebViewModel's own handleUrlOverride instead of
 * being opened directly. Screen views are logged under a fixed name with no content id. Requests
 * carry the token header whenever a non-empty token is stored.
 */
package jp.quanovel.android.presentation.screens.postpartum_care

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkAction
import jp.quanovel.android.presentation.helper.DeepLinkHandler

class PostpartumCareViewModel(
    context: Context,
    private val credentialInfoRepository: TokenRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val navigator: ActivityNavigator,
    private val quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {
    companion object {
        private const val TAG = "PostpartumCareViewModel"
    }

    /**
     * Null, empty or current-page URLs return false, so the WebView loads them itself. For any
     * other URL, a screen view is logged before routing, whatever the base class later returns.
     */
    override fun handleUrlOverride(webView: WebView?, url: String?): Boolean {
        timber.log.Timber.tag(TAG).d("Override url loading. Url : \"%s\"", url)
        if (url.isNullOrEmpty()) {
            return false
        }
        if (currentUrl == url) {
            return false
        }

        val uri = Uri.parse(url)
        val deepLinkAction = DeepLinkAction.parse(uri)

        trackScreen(url)

        if (quanoVelSchemeUrlHandler.isRoutable(deepLinkAction)) {
            quanoVelSchemeUrlHandler.handleScheme(deepLinkAction)
        } else {
            return super.handleUrlOverride(webView, url)
        }

        return true
    }

    /**
     * url is written only to the debug log and has no effect on the logged event.
     */
    fun trackScreen(url: String?) {
        timber.log.Timber.tag(TAG).d("Screen event. Url : \"%s\"", url)
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.POSTPARTUM_CARE)
    }

    override fun getExtraHeaders(): Map<String, String> {
        val headers = HashMap<String, String>(1)
        val token = credentialInfoRepository.token
        if (!token.isNullOrEmpty()) {
            headers["X-Baby-Token"] = token
        }
        return headers
    }
}
