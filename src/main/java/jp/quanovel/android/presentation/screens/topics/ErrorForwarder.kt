/*
 * Forwards any error it receives to the wrapped Single emitter, so that Single fails with the same
 * throwable.
 */
package jp.quanovel.android.presentation.screens.topics

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

internal class ErrorForwarder<T>(private val emitter: SingleEmitter<T>) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        emitter.onError(error)
    }
}
