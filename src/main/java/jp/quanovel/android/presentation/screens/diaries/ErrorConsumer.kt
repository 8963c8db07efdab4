/*
 * Forwards any upstream error unchanged to the wrapped SingleEmitter, so a failed request fails
 * that Single.
 */
package jp.quanovel.android.presentation.screens.diaries

import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

/**
 * 汎用的な失敗時の処理
 */
internal class ErrorConsumer<T>(
    private val emitter: SingleEmitter<T>
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        emitter.onError(throwable)
    }
}
