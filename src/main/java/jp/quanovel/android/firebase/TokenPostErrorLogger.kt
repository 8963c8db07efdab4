/*
 * Logs token-posting failures as warnings under the posting helper's tag, keeping the stack trace.
 */
package jp.quanovel.android.firebase

import io.reactivex.functions.Consumer

internal object TokenPostErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        timber.log.Timber.tag("FirebaseTokenPostingHelperImpl").w(t, "Failed to posting Firebase token to service server.")
    }
}
