/*
 * Declares start and stop calls with a set of VisitTracker.Screen entries that can be added,
 * tested, counted and cleared.
 */
package jp.quanovel.android.data.repository

import io.reactivex.Single
import jp.quanovel.android.pref.VisitTracker

interface ShareCodeTimer {
    fun start()
    fun stop()

    val count: Int

    fun observeState(): Single<VisitTracker>
    fun contains(item: VisitTracker.Screen): Boolean
    fun add(item: VisitTracker.Screen)
    fun clear()
}
