package jp.quanovel.android.util.handler

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * A main-thread Handler whose messages wait while it is paused and are delivered in order once
 * it is resumed. It starts resumed.
 */
abstract class PausableHandler : Handler(Looper.getMainLooper()) {

    private val pending = mutableListOf<Message>()
    private var paused = false

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        while (pending.isNotEmpty()) {
            sendMessage(pending.removeAt(0))
        }
    }

    final override fun handleMessage(msg: Message) {
        if (paused) {
            // The handled message is recycled afterwards, so a copy is kept.
            pending.add(Message.obtain(msg))
        } else {
            deliverMessage(msg)
        }
    }

    protected abstract fun deliverMessage(message: Message)
}
