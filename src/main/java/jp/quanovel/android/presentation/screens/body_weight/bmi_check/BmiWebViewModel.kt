package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.TokenRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.webview.WebViewModel

/**
 * View model of [BmiWebFragment]: a weight-management guide page of the server, loaded with the
 * user's token and logged with its page id; app links in it open the app's screens.
 */
class BmiWebViewModel(
    context: Context,
    private val credentialInfoRepository: TokenRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator,
    quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {

    fun logScreenView(pageId: Int) {
        firebaseAnalyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.WEIGHT_MANAGEMENT_GUIDES, pageId)
    }

    /**
     * With no token, no token header is sent.
     */
    override fun getExtraHeaders(): Map<String, String> =
        credentialInfoRepository.token?.takeIf { it.isNotEmpty() }?.let { mapOf("X-Baby-Token" to it) }.orEmpty()
}
