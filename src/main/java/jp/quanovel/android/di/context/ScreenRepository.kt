/*
 * Implements ShareCodeTimer on top of ScreenPrefsDataSource. The same value, 78, goes to the
 * screen check, the screen dismissal and the dismissed-version write, so those three calls must
 * change together.
 */
package jp.quanovel.android.di.context

import io.reactivex.Single
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.pref.VisitTracker
import java.util.Date

class ScreenRepository(private val localDataSource: ScreenPrefsDataSource) : ShareCodeTimer {

    override fun observeState(): Single<VisitTracker> {
        return localDataSource.loadEntity()
    }

    /**
     * Every read records a visit and saves it.
     */
    override val count: Int
        get() = localDataSource.getDaysSince(Date())

    override operator fun contains(screen: VisitTracker.Screen): Boolean {
        // blockingGet waits on the caller's thread until the store has been loaded.
        return observeState().blockingGet().shouldShowScreen(screen, 78)
    }

    override fun add(screen: VisitTracker.Screen) {
        localDataSource.setScreenCount(screen, 78)
    }

    override fun clear() {
        localDataSource.setCount(78)
    }

    override fun stop() {
        localDataSource.resetEntity()
    }

    override fun start() {
        localDataSource.resetFlag()
    }
}
