/*
 * Shows an article through the shared web view model and adds two things: a per-kind analytics
 * screen view and a token header for web requests. trackArticleView picks the screen name from the
 * article's kind and sends the content id with it. getExtraHeaders attaches the stored token when
 * there is one.
 */
package jp.quanovel.android.presentation.screens.article_detail

import android.content.Context
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.model.ContentKind
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler

class ArticleDetailPresenter(
    context: Context,
    private val credentialInfoRepository: TokenRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator,
    quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(
    context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler
) {

    fun trackArticleView() {
        // Nothing is logged while article is still null, for example before the fragment assigns
        // it.
        article?.let {
            when (it.articleType) {
                ContentKind.COLUMN ->
                    firebaseAnalyticsRepository.logScreenViewWithId(
                        FirebaseAnalyticsRepository.ScreenName.COLUMN, it.contentId
                    )
                ContentKind.Q_AND_A ->
                    firebaseAnalyticsRepository.logScreenViewWithId(
                        FirebaseAnalyticsRepository.ScreenName.Q_AND_A, it.contentId
                    )
                ContentKind.CHAPTER ->
                    firebaseAnalyticsRepository.logScreenViewWithId(
                        FirebaseAnalyticsRepository.ScreenName.CHAPTER, it.contentId
                    )
                ContentKind.RECOMMENDED ->
                    firebaseAnalyticsRepository.logScreenViewWithId(
                        FirebaseAnalyticsRepository.ScreenName.RECOMMENDED_ARTICLE, it.contentId
                    )
                ContentKind.FROM_PUSH ->
                    firebaseAnalyticsRepository.logScreenViewWithId(
                        FirebaseAnalyticsRepository.ScreenName.FROM_PUSH_ARTICLE, it.contentId
                    )
            }
        }
    }

    /**
     * Returns an empty map when the token is null or empty, so no header with a blank value is
     * sent. Otherwise the map holds one entry, which matches the initial capacity of 1.
     */
    override fun getExtraHeaders(): Map<String, String>
        = HashMap<String, String>(1).apply {
            credentialInfoRepository.token?.let {
                if (it.isNotEmpty()) {
                    put("X-Baby-Token", it)
                }
            }
        }
}
