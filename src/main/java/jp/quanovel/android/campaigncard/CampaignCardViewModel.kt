/*
 * Holds the campaign card shown in the dialog and exposes its image URL, title and body to data
 * binding, each null until a card is set. A click opens the card's decorated URL and logs a
 * campaign view. trackImpression logs a screen view tagged with the card id. refresh leaves the
 * card in place.
 */
package jp.quanovel.android.campaigncard

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.NewsItem
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.UriDecorator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class CampaignCardViewModel(
        private val navigator: ActivityNavigator,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {
    private var campaignCard: NewsItem? = null

    companion object {}

    fun onCardClicked(view: View) {
        campaignCard?.run {
            // A null or empty URL logs a warning and returns from onCardClicked itself, since run
            // is inline; nothing is opened and no campaign view is logged.
            if (this.url.isNullOrEmpty()) {
                timber.log.Timber.tag("CampaignCardViewModel").w("Can't show Campaign card dialog because Campaign card's URL is empty.")
                return
            }

            val decorated = UriDecorator.decorateUriToString(this.url)
            navigator.openUrl(decorated)
            firebaseAnalyticsRepository.logCampaignView(this.id, FirebaseAnalyticsRepository.ScreenName.CAMPAIGN_CARD_DIALOG)
        }
    }

    fun getImageUrl(): String? {
        return campaignCard?.imageUrl
    }

    fun getTitle(): String? {
        return campaignCard?.title
    }

    fun getBody(): String? {
        return campaignCard?.body
    }

    fun trackImpression() {
        firebaseAnalyticsRepository.logScreenViewWithContent(
                FirebaseAnalyticsRepository.ScreenName.CAMPAIGN_CARD_DIALOG,
                campaignCard?.id?.toString()
        )
    }

    fun setCampaignCard(campaignCard: NewsItem?) {
        this.campaignCard = campaignCard
    }

    override fun refresh() {
    }
}
