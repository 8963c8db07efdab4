package jp.quanovel.android.firebase

import e.b.c0.e_2

internal object TokenPostErrorLogger : e_2<Throwable> {
    /**
     * Only logs the error, under the helper's tag, so the failure appears next to the helper's
     * other messages.
     */
    override fun a(t: Throwable) {
        m.a.a.c("FirebaseTokenPostingHelperImpl").g(t, "Failed to posting Firebase token to service server.")
    }
}
