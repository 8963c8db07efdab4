/*
 * Forwards a subscription's error to a SingleEmitter, failing that Single with the same Throwable.
 */
package jp.quanovel.android.presentation.screens.articles

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class ErrorEmitterConsumer<T> constructor(private val emitter: SingleEmitter<T>) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        emitter.onError(e)
    }
}
