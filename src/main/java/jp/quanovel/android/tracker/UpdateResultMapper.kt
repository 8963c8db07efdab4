/*
 * Drops the updated-row count, zero included, so an update that matched nothing still completes
 * without error.
 */
package jp.quanovel.android.tracker

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object UpdateResultMapper : Function<Int, CompletableSource> {
    override fun apply(t: Int): CompletableSource {
        return Completable.complete()
    }
}
