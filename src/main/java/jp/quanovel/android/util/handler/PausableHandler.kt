package jp.quanovel.android.util.handler

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Main-thread [Handler] that holds its messages back while paused and delivers them in order on
 * [resume]. It starts paused, so nothing is delivered before the owner's first resume.
 */
abstract class PausableHandler : Handler(Looper.getMainLooper()) {

    private val pending = ArrayList<Message>()

    private var paused = true

    /**
     * Called on the main thread for each message, only while resumed.
     */
    protected abstract fun deliverMessage(message: Message)

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
        // A delivery may pause again (e.g. by leaving the screen); the rest then waits.
        while (!paused && pending.isNotEmpty()) {
            val message = pending.removeAt(0)
            deliverMessage(message)
            message.recycle()
        }
    }

    final override fun handleMessage(msg: Message) {
        if (paused) {
            // The looper recycles msg after this returns, so a copy is kept.
            pending.add(Message.obtain(msg))
        } else {
            deliverMessage(msg)
        }
    }
}
