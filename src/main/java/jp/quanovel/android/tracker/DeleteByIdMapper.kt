/*
 * Discards the count from a delete by id, whether zero or one, and returns a Completable that is
 * already complete.
 */
package jp.quanovel.android.tracker

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object DeleteByIdMapper : Function<Int, CompletableSource> {
    override fun apply(t: Int): CompletableSource {
        return Completable.complete()
    }
}
