/*
 * Wraps one ad banner for data binding and reports its impressions and taps to analytics. A tap
 * leads to one of two navigator calls, chosen by the banner's launch type, and each such call is
 * preceded by a tap event logged under the article menu.
 */
package jp.quanovel.android.article.menu

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.ArticleKind
import jp.quanovel.android.model.Banner
import jp.quanovel.android.presentation.helper.ActivityNavigator

class AdItemViewModel(
    private val ad: Banner,
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {
    /**
     * Nothing in this class adds to the container; refresh() clears whatever other code has put
     * into it.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    val id
        get() = ad.id

    val title
        get() = ad.title

    val advertiserName
        get() = ad.advertiser?.name

    val body
        get() = ad.body

    val imageUrl
        get() = ad.imageUrl

    fun onClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        // A tap is logged only when a navigation actually happens, so any other launch type
        // records nothing.
        when (ad.launchType) {
            Banner.LaunchType.LP -> {
                firebaseAnalyticsRepository.logAdTap(ArticleKind.ARTICLE_MENU, ad.id)
                navigator.openAdDetail(ad)
            }
            // An EXTERNAL banner with a null url is ignored entirely: no tap event and no
            // navigation.
            Banner.LaunchType.EXTERNAL -> ad.url?.let {
                firebaseAnalyticsRepository.logAdTap(ArticleKind.ARTICLE_MENU, ad.id)
                navigator.openUrl(it)
            }
            else -> {
            }
        }
    }

    /**
     * Tagged with the same article-menu kind and ad id as tap events, so impressions and taps for
     * one ad can be matched.
     */
    fun sendImpression() {
        firebaseAnalyticsRepository.logAdImpression(ArticleKind.ARTICLE_MENU, ad.id)
    }

    override fun refresh() {
        disposables.clear()
    }
}
