/*
 * Drives the content web view by mapping each visited URL to a title and an analytics screen
 * event, using five patterns read from string resources, and by adding the token header to
 * requests. URLs reach trackScreen on resume and through interceptUrl and handleUrlOverride, and
 * trackScreen also refreshes the title. Deep links that the handler can route are taken over
 * instead of loaded.
 */
package jp.quanovel.android.presentation.screens.contents

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository.ScreenName
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkAction
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.HashMap
import java.util.regex.Pattern

class ContentsViewModel(
        context: Context,
        private val credentialInfoRepository: TokenRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val navigator: ActivityNavigator,
        private val quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {

    /**
     * Compiled once per view model from string resources; getTitle and trackScreen both match
     * against these.
     */
    private val mamaGuideCategoriesPattern: Pattern = Pattern.compile(context.getString(R.string.mama_guide_categories_url_regex))
    private val mamaGuideContentsPattern: Pattern = Pattern.compile(context.getString(R.string.mama_guide_contents_url_regex))
    private val quickChartPattern: Pattern = Pattern.compile(context.getString(R.string.quick_chart_url_regex))

    private val subsidyCategoriesPattern: Pattern = Pattern.compile(context.getString(R.string.subsidy_categories_url_regex))
    private val subsidyContentsPattern: Pattern = Pattern.compile(context.getString(R.string.subsidy_contents_url_regex))

    val title = MutableLiveData<String>()

    /**
     * Checks patterns in a fixed order: mama guide first, then quick chart, then subsidy. The
     * first match picks the title, and null means no pattern matched.
     */
    private fun getTitle(url: String?): String? {
        val categoriesMatcher = mamaGuideCategoriesPattern.matcher(url)
        val contentsMatcher = mamaGuideContentsPattern.matcher(url)

        if (categoriesMatcher.find() || contentsMatcher.find()) {
            return context.getString(R.string.mama_guide)
        } else if (quickChartPattern.matcher(url).find()) {
            return context.getString(R.string.quick_chart)
        } else {
            val subsidyCategoriesMatcher = subsidyCategoriesPattern.matcher(url)
            val subsidyContentsMatcher = subsidyContentsPattern.matcher(url)

            if (subsidyCategoriesMatcher.find() || subsidyContentsMatcher.find()) {
                return context.getString(R.string.subsidy_title)
            }
        }
        return null
    }

    /**
     * When getTitle returns null nothing is posted, so title keeps its previous value.
     */
    fun setTitle(url: String?) {
        // Runs on the main dispatcher; postValue still hands delivery to observers through the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            getTitle(url)?.let { title.postValue(it) }
        }
    }


    override fun interceptUrl(view: WebView?, url: String?): WebResourceResponse? {
        // Only a non-empty URL that differs from currentUrl is tracked, so reloading the current
        // page logs nothing.
        if (!url.isNullOrEmpty() && currentUrl != url) {
            trackScreen(url)
        }
        return super.interceptUrl(view, url)
    }

    override fun handleUrlOverride(view: WebView?, url: String?): Boolean {
        Timber.tag(TAG).d("Override url loading. Url : \"%s\"", url)
        // Returns false for an empty URL or the current one. Any other URL is tracked, then
        // handled as a deep link, returning true, when routable; otherwise it is passed to the
        // base class.
        return when {
            url.isNullOrEmpty() -> false
            currentUrl == url -> false
            else -> {
                val uri = Uri.parse(url)
                val deepLinkAction = DeepLinkAction.parse(uri)
                trackScreen(url)
                if (quanoVelSchemeUrlHandler.isRoutable(deepLinkAction)) {
                    quanoVelSchemeUrlHandler.handleScheme(deepLinkAction)
                    true
                } else {
                    super.handleUrlOverride(view, url)
                }
            }
        }
    }

    /**
     * The first pattern that matches decides the single event logged, in the order below, and each
     * branch returns so later patterns are not tried.
     */
    fun trackScreen(url: String?) {
        Timber.tag(TAG).d("Screen event. Url : \"%s\"", url)

        setTitle(url)

        mamaGuideCategoriesPattern.matcher(url).let {
            if (it.find()) {
                var category = it.group(1)
                // Drop the leading slash captured by the pattern
                if (category.startsWith('/')) {
                    category = category.substring(1)
                }

                // A capture of "/abc" logs category "abc"; a lone "/" becomes empty and logs the
                // categories list instead.
                if (!category.isNullOrEmpty()) {
                    firebaseAnalyticsRepository.logScreenViewWithContent(ScreenName.PREGNANCY_GUIDE_CATEGORY, category)
                } else {
                    firebaseAnalyticsRepository.logScreenView(ScreenName.PREGNANCY_GUIDE_CATEGORIES)
                }
                return@trackScreen
            }
        }

        mamaGuideContentsPattern.matcher(url).let {
            if (it.find()) {
                // The first capture group is logged as the guide content.
                val context = it.group(1)
                firebaseAnalyticsRepository.logScreenViewWithContent(ScreenName.PREGNANCY_GUIDE, context)
                return@trackScreen
            }
        }

        if (quickChartPattern.matcher(url).find()) {
            firebaseAnalyticsRepository.logScreenView(ScreenName.QUICK_CHART)
            return
        }

        // Subsidy categories are checked before subsidy contents, so a URL matching both logs only
        // the categories screen.
        if (subsidyCategoriesPattern.matcher(url).find()) {
            firebaseAnalyticsRepository.logScreenView(ScreenName.SUBSIDY_CATEGORIES)
            return
        }

        subsidyContentsPattern.matcher(url).let {
            if (it.find()) {
                var category = it.group(1)
                // Drop the leading slash captured by the pattern
                if (category.startsWith('/')) {
                    category = category.substring(1)
                }

                // An empty remainder, as from a lone slash, logs the subsidy contents list instead
                // of one content.
                if (!category.isNullOrEmpty()) {
                    firebaseAnalyticsRepository.logScreenViewWithContent(ScreenName.SUBSIDY_CONTENT, category)
                } else {
                    firebaseAnalyticsRepository.logScreenView(ScreenName.SUBSIDY_CONTENTS)
                }
            }
        }
    }

    override fun getExtraHeaders(): Map<String, String> {
        // Holds at most the token header; with no token an empty map is returned.
        val headers: MutableMap<String, String> = HashMap(1)
        val token = credentialInfoRepository.token
        if (!token.isNullOrEmpty()) {
            headers["X-Baby-Token"] = token
        }
        return headers
    }

    companion object {
        private const val TAG = "ContentsViewModel"
    }

}
