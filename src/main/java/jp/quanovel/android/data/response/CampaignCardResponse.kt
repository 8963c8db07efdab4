/*
 * Reply of getCampaignCard, holding one NewsItem or null.
 */
package jp.quanovel.android.data.response

import jp.quanovel.android.model.NewsItem

class CampaignCardResponse {

    val campaignCard: NewsItem? = null
}
