package jp.quanovel.android.tracker

import e.b.Completable
import e.b.CompletableSource
import e.b.c0.Function

internal object DeleteByIdMapper : Function<Int, CompletableSource> {
    /**
     * The deleted row count t is ignored, so zero rows gives the same result.
     */
    override fun apply(t: Int): CompletableSource {
        return Completable.d()
    }
}
