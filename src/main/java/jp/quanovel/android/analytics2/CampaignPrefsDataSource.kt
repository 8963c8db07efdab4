/*
 * Keeps campaign-card display state in CampaignCardStore and answers whether a card may be shown.
 * Every call loads a fresh entity from the context and saves any change, so state is never cached
 * between calls. In that entity, startTime is a gate time in milliseconds, pauseTime is the id of
 * the last shown card, and endTime counts how many times in a row that card was shown.
 */
package jp.quanovel.android.analytics2

import android.content.Context
import io.reactivex.Single
import jp.quanovel.android.firebase.RemoteConfigProvider
import jp.quanovel.android.pref.CampaignCardStore
import java.util.Date

class CampaignPrefsDataSource(
    private val context: Context,
    private val remoteConfig: RemoteConfigProvider
) {
    val campaignCount: Long
        get() = CampaignCardStore.load(context).endTime

    val lastShownAt: Long
        get() = CampaignCardStore.load(context).pauseTime

    val firstShownAt: Long
        get() = CampaignCardStore.load(context).startTime

    /**
     * Single.create defers the work, so each subscription reads the store again and may write to
     * it.
     */
    fun canShow(): Single<Boolean> {
        return Single.create { emitter ->
            val now = Date()
            val entity = CampaignCardStore.load(context)
            // Nothing stored yet: remember now and don't show on this first check
            if (entity.startTime <= 0) {
                markShown(now)
                emitter.onSuccess(false)
            } else {
                // markShown can store any date, so a future date keeps this false until that
                // moment passes.
                emitter.onSuccess(now.time >= entity.startTime)
            }
        }
    }

    fun resetCampaign() {
        val entity = CampaignCardStore.load(context)
        // -1 drops the tracked card, so the next recordCardShown starts a new count at 1 unless
        // that card's id is -1; startTime is kept.
        entity.pauseTime = -1L
        entity.endTime = 0
        CampaignCardStore.save(context, entity)
    }

    fun markShown(date: Date) {
        val entity = CampaignCardStore.load(context)
        entity.startTime = date.time
        CampaignCardStore.save(context, entity)
    }

    fun isCardAllowed(id: Long): Boolean {
        val entity = CampaignCardStore.load(context)
        // With a remote maximum of 3 and card 5 shown 3 times, 3 + 1 <= 3 fails, so card 5 is
        // refused; any other id is always allowed.
        return id != entity.pauseTime || entity.endTime + 1 <= remoteConfig.campaignCardMaxDisplayCount
    }

    fun recordCardShown(id: Long) {
        val entity = CampaignCardStore.load(context)
        // Repeats of the same card raise the count; a different card replaces the tracked id and
        // restarts the count at 1.
        if (id == entity.pauseTime) {
            entity.endTime++
        } else {
            entity.endTime = 1
            entity.pauseTime = id
        }
        CampaignCardStore.save(context, entity)
    }

    fun reset() {
        // Unlike resetCampaign, this clears the whole stored entity, startTime included.
        CampaignCardStore.clear(context)
    }
}
