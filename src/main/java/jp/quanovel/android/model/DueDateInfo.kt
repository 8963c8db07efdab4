/*
 * Formats an optional Calendar as a zero-padded yyyy-MM-dd dueDate string, or null without one,
 * and carries the baby value, 0 by default.
 */
package jp.quanovel.android.model

import java.util.Calendar
import java.util.Locale

class DueDateInfo(calendar: Calendar?, val baby:Int = 0) : ContentMarker {
    val dueDate: String? = if (calendar != null) {
        String.format(
                Locale.US,
                "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        )
    } else {
        null
    }
}
