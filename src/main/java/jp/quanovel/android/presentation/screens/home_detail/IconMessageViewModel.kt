/*
 * Drives the icon-message web view. Intercepted and overridden URL loads decide which analytics
 * screen events are logged and where navigation goes, and each request gets an auth header when a
 * token exists. Loads of the current URL stay in the web view. Any other link is either routed
 * through the deep-link handler or opened by the navigator. trackScreen classifies a URL against
 * two regexes from string resources, categories first, and logs a category-list, category or
 * detail screen view.
 */
package jp.quanovel.android.presentation.screens.home_detail

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import android.webkit.WebView
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkAction
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import java.util.regex.Pattern

class IconMessageViewModel(
        context: Context,
        private val credentialInfoRepository: TokenRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val navigator: ActivityNavigator,
        private val quanoVelSchemeUrlHandler: DeepLinkHandler,
        ) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {

    /**
     * Both patterns are compiled once at construction, and trackScreen reads group 1 from each.
     */
    private val categoriesUrlPattern: Pattern = Pattern.compile(context.getString(R.string.icon_message_categories_url_regex))
    private val urlPattern: Pattern = Pattern.compile(context.getString(R.string.icon_message_url_regex))

    override fun interceptUrl(view: WebView?, url: String?): WebResourceResponse? {
        if (!url.isNullOrEmpty()) {
            // A load of the URL already shown does not log a second screen view; currentUrl comes
            // from WebViewModel.
            if (currentUrl != url) {
                trackScreen(url)
            }
        }
        return super.interceptUrl(view, url)
    }

    override fun handleUrlOverride(view: WebView?, url: String?): Boolean {
        timber.log.Timber.tag(TAG).d("Override url loading. Url : \"%s\"", url)

        if (url.isNullOrEmpty()) {
            return false
        }

        // Returning false lets the web view itself load the current URL.
        if (currentUrl == url) {
            return false
        }

        val uri = Uri.parse(url)
        val action = DeepLinkAction.parse(uri)
        // Links the deep-link handler can route stay inside the app; every other link goes to the
        // navigator.
        if (quanoVelSchemeUrlHandler.isRoutable(action)) {
            quanoVelSchemeUrlHandler.handleScheme(action)
        } else {
            navigator.openUrl(url)
        }

        // Returning true tells the web view not to load the URL itself, because it was handed off
        // above.
        return true
    }

    fun trackScreen(url: String) {
        timber.log.Timber.tag(TAG).d("Screen event. Url : \"%s\"", url)
        val categoriesMatcher = categoriesUrlPattern.matcher(url)

        if (categoriesMatcher.find()) {
            var categoryCode = categoriesMatcher.group(1)
            // Strips one leading slash: a group of "/abc" becomes "abc", and "/" becomes empty.
            if (categoryCode.startsWith('/')) {
                categoryCode = categoryCode.substring(1)
            }
            // An empty category code means the category list itself is shown.
            if (!categoryCode.isNullOrEmpty()) {
                firebaseAnalyticsRepository.logScreenViewWithContent(FirebaseAnalyticsRepository.ScreenName.ICON_MESSAGE_CATEGORY, categoryCode)
            } else {
                firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.ICON_MESSAGE_CATEGORIES)
            }
        } else {
            // Only tried when the categories pattern fails, so a URL matching both patterns is
            // logged as a category screen, and a URL matching neither logs nothing.
            val matcher = urlPattern.matcher(url)
            if (matcher.find()) {
                val subCategoryCode = matcher.group(1)
                firebaseAnalyticsRepository.logScreenViewWithContent(FirebaseAnalyticsRepository.ScreenName.ICON_MESSAGE_DETAIL, subCategoryCode)
            }
        }
    }

    override fun getExtraHeaders(): MutableMap<String, String> {
        // Capacity 1 fits the single header. Without a token, an empty map is returned.
        val extraHeaders = HashMap<String, String>(1)
        val token = credentialInfoRepository.token

        if (!token.isNullOrEmpty()) {
            extraHeaders["X-Baby-Token"] = token
        }

        return extraHeaders
    }

    companion object {
        const val TAG = "IconMessageViewModel"
    }

}
