/*
 * Drives a web view that shows one newsletter and decides where each tapped link goes.
 * loadNewsletter builds the newsletter API URL, and getExtraHeaders adds the stored token to
 * requests. setListener must be called to receive callbacks. Both resource loads (interceptUrl)
 * and navigation overrides (handleUrlOverride) run the URL through the configured regex, and a
 * match yields a formatted button title for the listener. Navigation stays in the web view for the
 * app's own domain, goes to the deep-link handler when it is routable, and otherwise opens outside
 * through the navigator.
 */
package jp.quanovel.android.fortyweeks

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceResponse
import android.webkit.WebView
import jp.quanovel.android.R
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.presentation.helper.DeepLinkAction
import jp.quanovel.android.presentation.helper.UriDecorator
import timber.log.Timber
import java.util.regex.Pattern

class FortyWeeksMailWebViewModel(
    context: Context,
    private val credentialInfoRepository: TokenRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val navigator: ActivityNavigator,
    private val quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {

    interface MailUrlListener : RetryListener {
        fun onMailUrlLoaded(url: String, title: String?)
    }

    /**
     * Overwritten by loadNewsletter before any URL is built from it.
     */
    private var newsletterId: Int = 4

    /**
     * Compiled once at construction; extractButtonTitle expects group 1 of this pattern to capture
     * a number.
     */
    private val urlPattern = Pattern.compile(
        context.getString(R.string.forty_weeks_mail_url_regex)
    )

    private var listener: MailUrlListener? = null

    override fun interceptUrl(view: WebView?, url: String?): WebResourceResponse? {
        url?.let {
            val title = extractButtonTitle(url)
            if (!title.isNullOrEmpty()) {
                listener?.onMailUrlLoaded(url, title)
            }
        }
        // The title is only reported, and the request still goes through the normal handling.
        return super.interceptUrl(view, url)
    }

    override fun handleUrlOverride(view: WebView?, url: String?): Boolean {
        Timber.tag(TAG).d("Override url loading. Url : \"%s\"", url)

        if (url.isNullOrEmpty()) {
            return false
        }

        // Returning false lets the web view load the URL it already shows without routing it
        // again.
        if (currentUrl == url) {
            return false
        }

        val title = extractButtonTitle(url)
        if (!title.isNullOrEmpty()) {
            listener?.onMailUrlLoaded(url, title)
        }

        val uri = Uri.parse(url)
        val deepLinkAction = DeepLinkAction.parse(uri)

        val matchesBabyDomain = matchesBabyDomain(context, uri)
        // The own-domain check runs before the deep-link check, so links on that domain always
        // stay in the web view.
        if (matchesBabyDomain) {
            setUrl(url)
            // setUrl records the new address, and false makes the web view load it in place.
            return false
        }

        if (quanoVelSchemeUrlHandler.isRoutable(deepLinkAction)) {
            quanoVelSchemeUrlHandler.handleScheme(deepLinkAction)
            return true
        }

        if (isZexyBabyLandingUrl(context, uri)) {
            // Landing-page taps are logged and then opened externally like any other link below.
            firebaseAnalyticsRepository.logTapAction(FirebaseAnalyticsRepository.TapAction.ZEXY_BABY_LANDING_PAGE)
        }

        navigator.openUrl(UriDecorator.decorateUriToString(url))
        // True tells the web view not to load the URL itself.
        return true
    }

    fun setListener(listener: MailUrlListener?) {
        this.listener = listener
        // The same object also serves as the base class's retry listener.
        retryListener = listener
    }

    fun loadNewsletter(newsletterId: Int) {
        this.newsletterId = newsletterId
        val apiUrl = context.getString(R.string.api_url)
        // The API URL is prefixed as-is, so it must end with a path separator; with id 12 this
        // gives the API URL followed by "newsletters/12".
        val url = String.format(apiUrl + "newsletters/%d", this.newsletterId)
        setUrl(UriDecorator.decorateUriToString(url))
    }

    override fun refresh() {
        super.refresh()
        setListener(null)
    }

    override fun getExtraHeaders(): Map<String, String> {
        // Capacity 1 because at most one header is added; with a null or empty token the map stays
        // empty.
        val headers = HashMap<String, String>(1)
        val token: String? = credentialInfoRepository.token
        if (!token.isNullOrEmpty()) {
            headers["X-Baby-Token"] = token
        }
        return headers
    }

    /**
     * find() accepts a match anywhere in the URL, and group 1 is parsed as an Int and formatted
     * into the title resource. For example, a captured "3" produces the title formatted with 3. A
     * non-numeric or overflowing group, or a null group, throws NumberFormatException, which is
     * logged and yields null.
     */
    private fun extractButtonTitle(url: String): String? {
        val matcher = urlPattern.matcher(url)

        return if (matcher.find()) {
            try {
                context.getString(
                    R.string.forty_weeks_mail_button_title_format,
                    Integer.parseInt(matcher.group(1))
                )
            } catch (e: NumberFormatException) {
                Timber.tag(TAG).e(e, "Occurred exception")
                null
            }
        } else {
            null
        }
    }

    companion object {
        private const val TAG = "FortyWeeksMailWebViewModel"

        private fun matchesBabyDomain(context: Context, uri: Uri): Boolean {
            val domain = context.getString(R.string.baby_domain).removePrefix(".")
            return uri.host?.let { host ->
                host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
            } ?: false
        }

        /**
         * Returns false when the host or the path is null. Otherwise the host must equal the
         * configured domain exactly, case-sensitively, and the whole path must match the regex.
         */
        fun isZexyBabyLandingUrl(context: Context, uri: Uri): Boolean {
            return uri.host?.let { host ->
                val path = uri.path
                return@let path?.let {
                    return@let host == context.getString(R.string.zexybaby_domain) &&
                        path.matches(context.getString(R.string.zexybaby_landing_path_regex).toRegex())
                }
            }
                ?: false
        }
    }
}
