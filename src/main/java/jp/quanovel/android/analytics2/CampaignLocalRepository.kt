/*
 * Adapts the SessionRepository contract to the preference-backed campaign store by delegating
 * every member to CampaignPrefsDataSource. Card methods key each card by its NewsItem id converted
 * to Long.
 */
package jp.quanovel.android.analytics2

import io.reactivex.Single
import jp.quanovel.android.data.repository.SessionRepository
import jp.quanovel.android.model.NewsItem
import java.util.Date

class CampaignLocalRepository(private val localDataSource: CampaignPrefsDataSource) : SessionRepository {

    /**
     * Returns the stored show count for the current card, not a timestamp.
     */
    override val startTime: Long
        get() = localDataSource.campaignCount

    /**
     * Returns the id of the last recorded card, or -1 after reset().
     */
    override val duration: Long
        get() = localDataSource.lastShownAt

    /**
     * Returns the stored gate timestamp in milliseconds; canShow treats 0 or less as unset.
     */
    override val endTime: Long
        get() = localDataSource.firstShownAt

    override fun observeState(): Single<Boolean> {
        return localDataSource.canShow()
    }

    /**
     * False only when this card is the tracked one and has already reached the remote maximum
     * display count.
     */
    override operator fun contains(targetCampaignCard: NewsItem): Boolean {
        val id = targetCampaignCard.getId().toLong()
        return localDataSource.isCardAllowed(id)
    }

    override fun setDate(date: Date) {
        localDataSource.markShown(date)
    }

    override fun add(targetCampaignCard: NewsItem) {
        val id = targetCampaignCard.getId().toLong()
        localDataSource.recordCardShown(id)
    }

    override fun clear() {
        localDataSource.reset()
    }

    override fun reset() {
        localDataSource.resetCampaign()
    }
}
