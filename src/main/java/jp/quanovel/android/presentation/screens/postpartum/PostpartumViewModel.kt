/*
 * Drives the postpartum web screen. It intercepts link navigations, sends app deep links to
 * DeepLinkHandler and all other links to ActivityNavigator.openUrl, logs screen views, and adds a
 * token header to page requests. trackScreen runs both from the fragment's onResume and from each
 * intercepted navigation, so one page can be logged more than once.
 */
package jp.quanovel.android.presentation.screens.postpartum

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkAction
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import java.util.regex.Pattern

class PostpartumViewModel(
    context: Context,
    private val credentialInfoRepository: TokenRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val navigator: ActivityNavigator,
    private val quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {
    companion object {
        private const val TAG = "PostpartumViewModel"
    }

    /**
     * Compiled once per instance from a string resource. trackScreen expects capture group 1 to
     * hold the post id.
     */
    private val urlPattern: Pattern = Pattern.compile(context.getString(R.string.postpartum_url_regex))

    /**
     * Returning false lets the WebView load the URL itself, and true means the app handled it.
     * Null or empty URLs return false, and so does a URL equal to currentUrl.
     */
    override fun handleUrlOverride(view: WebView?, url: String?): Boolean {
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
            // Links that cannot be routed leave the WebView but still return true, so the page
            // never navigates to them itself.
            navigator.openUrl(url)
        }
        return true
    }

    fun trackScreen(url: String?) {
        timber.log.Timber.tag(TAG).d("Screen event. Url : \"%s\"", url)
        // find searches for the pattern anywhere in the url rather than requiring a full match. On
        // a hit, group 1 is logged as the content id; otherwise a plain POSTPARTUM view is logged.
        val matcher = urlPattern.matcher(url)
        if (matcher.find()) {
            val postId = matcher.group(1)
            firebaseAnalyticsRepository.logScreenViewWithContent(FirebaseAnalyticsRepository.ScreenName.POSTPARTUM, postId)
        } else {
            firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.POSTPARTUM)
        }
    }

    /**
     * Returns an empty map when no token is stored or the token is empty.
     */
    override fun getExtraHeaders(): Map<String, String> {
        val headers = HashMap<String, String>(1)
        val token = credentialInfoRepository.token
        if (!token.isNullOrEmpty()) {
            headers["X-Baby-Token"] = token
        }
        return headers
    }
}
