package jp.quanovel.android.tracker

import e.b.Completable
import e.b.CompletableSource
import e.b.c0.Function

internal object UpdateResultMapper : Function<Int, CompletableSource> {
    /**
     * The updated row count t is ignored, so an unmatched id gives the same result.
     */
    override fun apply(t: Int): CompletableSource {
        return Completable.d()
    }
}
