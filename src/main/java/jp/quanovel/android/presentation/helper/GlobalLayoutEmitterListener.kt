/*
 * Turns a view's layout pass into an RxJava completion; the listener stays registered after
 * firing, so the caller must remove it.
 */
package jp.quanovel.android.presentation.helper

import android.view.ViewTreeObserver
import io.reactivex.CompletableEmitter

/**
 * 指定されたCompletableEmitterのonCompleteを呼ぶViewTreeObserver.OnGlobalLayoutListener
 *
 * @property emitter GlobalLayoutListenerでのイベントを受け取るCompletableEmitter
 */
internal class GlobalLayoutEmitterListener(private val emitter: CompletableEmitter) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        emitter.onComplete()
    }
}
