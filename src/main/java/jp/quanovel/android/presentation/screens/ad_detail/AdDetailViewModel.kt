/*
 * View model for the ad detail web page. setAd keeps the ad for analytics and points the page at
 * its URL. sendScreenView logs a screen view tagged with the ad id when an ad is held.
 */
package jp.quanovel.android.presentation.screens.ad_detail

import android.content.Context
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.model.Banner
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.DeepLinkHandler
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository.ScreenName

class AdDetailViewModel(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator,
    quanoVelSchemeUrlHandler: DeepLinkHandler
) : WebViewModel(context, firebaseAnalyticsRepository, navigator, quanoVelSchemeUrlHandler) {
    private var ad: Banner? = null

    fun sendScreenView() {
        // When an ad is held, the screen view carries its id. When none is (setAd not yet called,
        // or called with null), a plain ad screen view is logged instead.
        ad?.let {
            firebaseAnalyticsRepository.logScreenViewWithId(ScreenName.AD, it.id)
        } ?: run {
            firebaseAnalyticsRepository.logScreenView(ScreenName.AD)
        }
    }

    fun setAd(ad: Banner?) {
        this.ad = ad
        // A null ad passes a null URL on to setUrl.
        setUrl(ad?.url)
    }
}
