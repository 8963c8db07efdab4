/*
 * Adapts one nullable Guide into bindable values for a campaign cell. The image URL, title and
 * body pass straight through. The image is hidden when its URL is null or empty, and a card tap
 * opens the campaign URL and logs a campaign view.
 */
package jp.quanovel.android.presentation.screens.campaigns

import android.view.View
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.Guide
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.UriDecorator.decorateUriToString
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class CampaignItemViewModel constructor(
    private val navigator: ActivityNavigator,
    private val campaign: Guide?,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {
    override fun refresh() {}

    val imageUrl: String?
        get() {
            return campaign?.imageUrl
        }

    val title: String?
        get() {
            return campaign?.title
        }

    val body: String?
        get() {
            return campaign?.body
        }

    /**
     * GONE rather than INVISIBLE, so a campaign without an image takes no layout space in the
     * card.
     */
    val imageVisibility: Int
        get() = if (imageUrl.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

    fun onCardClick(view: View) {
        // A null campaign or an empty URL makes the tap do nothing, and the campaign view is
        // logged only when a URL was opened.
        campaign?.let {
            if (!it.url.isNullOrEmpty()) {
                navigator.openUrl(decorateUriToString(it.url))
                firebaseAnalyticsRepository.logCampaignView(it.id, FirebaseAnalyticsRepository.ScreenName.CAMPAIGNS)
            }
        }
    }
}
