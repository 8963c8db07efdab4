/*
 * Logs the what and extra codes of VideoView playback errors, and returning false keeps the
 * player's default error handling.
 */
package jp.quanovel.android.home2

import android.media.MediaPlayer
import timber.log.Timber

internal object VideoErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {

        Timber.tag("HomeFragment").e("Video playing error. what: %d, extra: %d", what, extra)

        return false
    }
}
