package jp.quanovel.android.tracker

import e.b.Completable
import e.b.CompletableSource
import e.b.c0.Function

internal object DeleteAllMapper : Function<Int, CompletableSource> {
    override fun apply(t: Int): CompletableSource {
        // The deleted row count t is ignored, so an empty table gives the same result.
        return Completable.d()
    }
}
