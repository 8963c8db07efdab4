/*
 * Ignores the deleted-row count, zero included, and always returns an already completed
 * Completable.
 */
package jp.quanovel.android.tracker

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object DeleteAllMapper : Function<Int, CompletableSource> {
    override fun apply(t: Int): CompletableSource {
        return Completable.complete()
    }
}
