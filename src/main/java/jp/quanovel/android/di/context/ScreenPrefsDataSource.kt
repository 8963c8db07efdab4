/*
 * Wraps ReviewRequestCardStore so that callers never hold the VisitTracker themselves. Each
 * mutator loads the entity, applies one VisitTracker method and saves the result straight away, so
 * the methods can be called in any order without losing an earlier write. Only loadEntity is
 * deferred behind a Single.
 */
package jp.quanovel.android.di.context

import android.content.Context
import io.reactivex.Single
import jp.quanovel.android.pref.ReviewRequestCardStore
import jp.quanovel.android.pref.VisitTracker
import java.util.Date

class ScreenPrefsDataSource(private val context: Context) {

    fun loadEntity(): Single<VisitTracker> {
        // The load runs on subscription, so each subscriber sees the state as saved at that
        // moment.
        return Single.create { emitter -> emitter.onSuccess(ReviewRequestCardStore.load(context)) }
    }

    fun resetEntity() {
        val entity = ReviewRequestCardStore.load(context)
        entity.reset()
        ReviewRequestCardStore.save(context, entity)
    }

    fun resetFlag() {
        val entity = ReviewRequestCardStore.load(context)
        entity.resetDismissState()
        ReviewRequestCardStore.save(context, entity)
    }

    fun setCount(count: Int) {
        val entity = ReviewRequestCardStore.load(context)
        entity.setDismissedVersion(count)
        ReviewRequestCardStore.save(context, entity)
    }

    fun setScreenCount(screen: VisitTracker.Screen, count: Int) {
        val entity = ReviewRequestCardStore.load(context)
        entity.markScreenDismissed(screen, count)
        ReviewRequestCardStore.save(context, entity)
    }

    /**
     * This is not a pure read, because recordVisit changes the entity and the change is saved
     * before the result is returned.
     */
    fun getDaysSince(date: Date): Int {
        val entity = ReviewRequestCardStore.load(context)
        val since = entity.recordVisit(date)
        ReviewRequestCardStore.save(context, entity)
        return since
    }
}
