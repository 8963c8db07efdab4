/*
 * Formats milliseconds as minutes and seconds, e.g. 125000 ms gives "02:05"; minutes are not
 * capped at 59, so 3700000 ms gives "61:40".
 */
package jp.quanovel.android.util2

import java.util.Locale
import java.util.concurrent.TimeUnit

object DurationFormatter {

    @JvmStatic
    fun formatDuration(durationMillis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}
