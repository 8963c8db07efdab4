/*
 * Backs a data-bound WebView: it tracks the loaded URL and a progress-indicator visibility,
 * supplies request headers, and gives the WebView a client that decides which navigations stay
 * inside it. The inner WebClient sends each intercepted request to interceptUrl and each
 * navigation to handleUrlOverride, and subclasses may override both. Page start and finish toggle
 * progressVisibility. Setting article or calling setUrl updates currentUrl, whose setter logs the
 * transition and notifies the binding, and both hooks compare against that value. A 503 reaches
 * the RetryListener, and a 404 on the current page swaps in a bundled error page.
 */
package jp.quanovel.android.webview

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BaseObservable
import java.net.MalformedURLException
import java.net.URL
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.ArticleDetail
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.model.ContentRoute
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkAction
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.presentation.helper.UriDecorator
import timber.log.Timber

abstract class WebViewModel(protected val context: Context, private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository, private val navigator: ActivityNavigator? = null, private val linkHandler: DeepLinkHandler? = null) : BaseObservable(), Refreshable {
    /**
     * Assigning an article also replaces currentUrl with its decorated URL, or with null when the
     * article or its url is null, so currentUrl's setter logs and notifies.
     */
    var article: ArticleDetail? = null
        set(article) {
            field = article
            currentUrl = article?.url?.let {
                UriDecorator.decorateUriToString(it)
            }
        }

    var retryListener: RetryListener? = null
    var progressVisibility: Int = View.GONE
        protected set(value) {
            field = value
            notifyPropertyChanged(123) // data binding property id
        }
    /**
     * Every assignment, even of the same value, first logs the old-to-new transition and then
     * notifies the binding. A request equal to this value is treated as the page itself by both
     * URL hooks.
     */
    var currentUrl: String? = null
        set(value) {
            firebaseAnalyticsRepository.logWebViewTransition(field, value)
            field = value
            notifyPropertyChanged(215) // data binding property id
        }

    val webViewClient = WebClient()
    /**
     * Built anew on each read: three fixed headers, then a non-empty map from getExtraHeaders is
     * merged with putAll, so a subclass key equal to a fixed one replaces it.
     */
    val headers: Map<String, String>
        get() {
            return hashMapOf("X-Baby-OS" to "android",
                    "X-Baby-OS-Version" to Build.VERSION.RELEASE,
                    "X-Baby-App-Version" to "2.13.11").apply { getExtraHeaders()?.takeIf { it.isNotEmpty() }?.let { putAll(it) } }
        }

    /**
     * リトライを通知する
     */
    private fun notifyRetry() {
        retryListener?.onServiceUnavailable()
    }

    /**
     * Refreshing only drops the retry listener, so a later 503 reaches no one until a new listener
     * is set.
     */
    override fun refresh() {
        retryListener = null
    }

    /**
     * Returns null on every path, so the WebView always loads the resource itself; the effect is
     * only opening native screens. Blank URLs, the current page and deep links the handler can
     * route are skipped before any parsing.
     */
    protected open fun interceptUrl(view: WebView?, url: String?): WebResourceResponse? {
        if (url.isNullOrBlank() || currentUrl == url) {
            return null
        }

        val action = DeepLinkAction.parseString(url)
        if (linkHandler?.isRoutable(action) == true) {
            return null
        }

        // Open matching routes natively, then stop and go back from the intercepted page
        val parsedUrl = try {
            // Strings java.net.URL cannot parse return null here, and an UnknownRoute below
            // likewise changes nothing.
            URL(url)
        } catch (e: MalformedURLException) {
            return null
        }
        when (val route = ContentRoute.from(parsedUrl)) {
            is ContentRoute.Article -> {
                // Keeps the current article's type, or COLUMN when there is no article, with the
                // id taken from the route.
                navigator?.openArticleDetail(ArticleDetail(url, article?.articleType
                        ?: ContentKind.COLUMN, route.id))
                // WebView methods must run on the UI thread while this hook can be called off it,
                // so stopping and going back are posted to the main looper, returning the WebView
                // to the page the link came from.
                Handler(Looper.getMainLooper()).post { view?.stopLoading(); view?.goBack() }
            }

            is ContentRoute.Question -> {
                navigator?.openArticleDetail(ArticleDetail(url, ContentKind.Q_AND_A, route.id))
                Handler(Looper.getMainLooper()).post { view?.stopLoading(); view?.goBack() }
            }

            is ContentRoute.Subsidy -> {
                navigator?.openSubsidyDetail(url, null)
                Handler(Looper.getMainLooper()).post { view?.stopLoading(); view?.goBack() }
            }

            is ContentRoute.SubsidyColumn -> {
                navigator?.openSubsidyDetail(url, context.getString(R.string.subsidy_detail_column_title))
                Handler(Looper.getMainLooper()).post { view?.stopLoading(); view?.goBack() }
            }

            is ContentRoute.SubsidyQuestion -> {
                navigator?.openSubsidyDetail(url, context.getString(R.string.subsidy_detail_question_title))
                Handler(Looper.getMainLooper()).post { view?.stopLoading(); view?.goBack() }
            }

            is ContentRoute.UnknownRoute -> Unit // Do nothing.
        }

        return null
    }

    /**
     * True means the app handled the navigation, false lets the WebView load it. Checks run in
     * order: the current URL and the sharing overview URL load in place, routable deep links go to
     * the handler, a last path segment ending in .pdf opens via navigator, hosts ending in either
     * app domain load in place, and anything else opens via navigator, or loads in place without
     * one. A PDF on an app domain still opens externally because the PDF test comes first.
     */
    protected open fun handleUrlOverride(view: WebView?, url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }

        val action = DeepLinkAction.parseString(url)
        val uri = Uri.parse(url)
        if (currentUrl == url
                || url == context.getString(R.string.app_sharing_overview_url)) {
            return false
        } else if (linkHandler?.isRoutable(action) == true) {
            // linkHandler is non-null here because isRoutable returned true on it.
            linkHandler.handleScheme(action)
            return true
        } else if (uri?.lastPathSegment?.endsWith(".pdf") == true) {
            navigator?.openUrl(UriDecorator.decorateUriToString(url))
            return true
        } else if (uri?.host?.endsWith(context.getString(R.string.baby_domain)) == true) {
            return false
        } else if (uri?.host?.endsWith(context.getString(R.string.hearzest_domain)) == true) {
            return false
        } else if (navigator != null) {
            navigator.openUrl(UriDecorator.decorateUriToString(url))
            return true
        } else {
            return false
        }
    }

    /**
     * Subclasses add request headers here; null or an empty map adds nothing.
     */
    open fun getExtraHeaders(): Map<String, String>? = null

    /**
     * Goes through currentUrl's setter, so it logs and notifies like any other assignment.
     */
    fun setUrl(url: String?) {
        currentUrl = url
    }

    /**
     * Called through notifyRetry when a page answers 503.
     */
    interface RetryListener {
        fun onServiceUnavailable()
    }

    inner class WebClient : WebViewClient() {
        private val tag = WebViewClient::class.java.simpleName

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.tag(tag).e("Load started. Url : \"%s\"", url)
            // Shown while a page loads and hidden in onPageFinished; each change notifies the
            // binding.
            progressVisibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.tag(tag).e("Load finished. Url : \"%s\"", url)
            progressVisibility = View.GONE
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val url = request?.url?.toString()
            Timber.tag(tag).e("WebViewClient#shouldInterceptRequest. Url : \"%s\"", url)
            return interceptUrl(view, url)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            Timber.tag(tag).e("WebViewClient#shouldInterceptRequest. Url : \"%s\"", url)
            return interceptUrl(view, url)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            Timber.tag(tag).e("WebViewClient#shouldOverrideUrlLoading. Url : \"%s\"", url)
            // Each navigation attempt is logged from the current page to the target before
            // deciding whether the WebView loads it.
            firebaseAnalyticsRepository.logWebViewTransition(currentUrl, url)
            return handleUrlOverride(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Timber.tag(tag).e("WebViewClient#shouldOverrideUrlLoading. Url : \"%s\"", url)
            firebaseAnalyticsRepository.logWebViewTransition(currentUrl, url)
            return handleUrlOverride(view, url)
        }

        /**
         * Credentials from resources are sent only when the flag is on and the requesting host,
         * port removed, equals the configured API URL's host. Every other case gets the default
         * handling.
         */
        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            val resources = context.resources
            // BasicAuthをかけるか決める boolean flag を取得
            val basicAuth = resources.getBoolean(R.bool.api_server_basic_auth)
            if (!basicAuth) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                return
            }

            val apiUri = Uri.parse(resources.getString(R.string.api_url))
            if (apiUri != null && host != null) {
                val apiHost = apiUri.host
                // Splitting on ':' and taking the first piece drops a port, so "host:8080" becomes
                // "host".
                val requestedHost = host.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]

                if (apiHost == requestedHost) {
                    val userName = resources.getString(R.string.api_server_basic_auth_user)
                    val password = resources.getString(R.string.api_server_basic_auth_pass)
                    handler?.proceed(userName, password)
                    return
                }
            }
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Only 503 and 404 are handled; other statuses, or a null response, get only the
            // default behaviour.
            when (errorResponse?.statusCode) {
                503 -> {
                    notifyRetry()
                }

                404 -> {
                    // Only a 404 for the page URL itself, not for a subresource, assigns the
                    // bundled asset page through the setter, which logs and binds it like any
                    // navigation.
                    if (request?.url?.toString() == currentUrl) currentUrl = "file:///android_asset/404/index.html"
                }
            }
        }
    }
}
