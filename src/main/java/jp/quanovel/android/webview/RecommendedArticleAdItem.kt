/*
 * Data-bound row for one banner ad in an article list, showing its image, title and advertiser
 * name. The AdKind chosen at construction picks the analytics source for both impression and tap
 * events. A tap opens either the in-app ad page or an external URL, depending on the banner's
 * launch type.
 */
package jp.quanovel.android.webview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.ArticleKind
import jp.quanovel.android.model.Banner
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.article.menu.ListItem

internal class RecommendedArticleAdItem(private val context: Context,
                                        private val navigator: ActivityNavigator,
                                        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
                                        private val ad: Banner,
                                        private val adKind: RecommendedArticleAdItem.AdKind) : BaseObservable(), ListItem, ArticleRowItem {

    enum class AdKind {
        ARTICLE,
        RECOMMENDED_ARTICLE_AD
    }

    /**
     * A color resource id that starts as transparent and is resolved in createBackground.
     */
    private var backgroundColor = R.color.transparent

    val disposables = io.reactivex.disposables.CompositeDisposable()
    override val type: ListItem.ItemType
        get() = ListItem.ItemType.RECOMMENDED_ARTICLE_AD
    override val itemType: ArticleRowItem.ItemType
        get() = ArticleRowItem.ItemType.AD
    val id get() = ad.id
    val advertiserName get() = ad.advertiser?.name

    val imageUrl: String?
        get() = ad.imageUrl

    val title: String?
        get() = ad.title

    // Analytics source that matches the list this ad is shown in
    private val adSource
        get() = when (adKind) {
            AdKind.ARTICLE -> ArticleKind.ARTICLES
            AdKind.RECOMMENDED_ARTICLE_AD -> ArticleKind.RECOMMENDED_ARTICLES_PR
        }

    fun createBackground(): Drawable = ColorDrawable(ResourcesCompat.getColor(context.resources, backgroundColor, null))

    /**
     * Logs on each call; nothing here prevents the same impression from being logged twice.
     */
    fun trackImpression() {
        firebaseAnalyticsRepository.logAdImpression(adSource, ad.id)
    }

    override fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Launch types other than LP and EXTERNAL fall to the empty branch and do nothing.
        when (ad.launchType) {
            Banner.LaunchType.LP -> {
                firebaseAnalyticsRepository.logAdTap(adSource, ad.id)
                navigator.openAdDetail(ad)
            }
            Banner.LaunchType.EXTERNAL -> {
                // A missing URL returns before the tap is logged, so such taps leave no analytics
                // event.
                val url = ad.url ?: return
                firebaseAnalyticsRepository.logAdTap(adSource, ad.id)
                navigator.openUrl(url)
            }
            else -> {
            }
        }
    }

    /**
     * clear disposes whatever the container holds but leaves it usable, so subscriptions can still
     * be added after a refresh.
     */
    override fun refresh() =
            disposables.clear()


    fun setBackgroundColor(color: Int) {
        backgroundColor = color
        notifyPropertyChanged(18)
    }

}
