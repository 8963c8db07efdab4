/*
 * A bindable list row for an event with a title and an optional subtitle, plus selection and
 * highlight flags.
 */
package jp.quanovel.android.presentation.screens.schedules

import android.view.View
import androidx.databinding.BaseObservable

class EventItem(val title: String?, val subtitle: String?) : BaseObservable(), ScheduleItem {
    override val type: ScheduleItem.Type
        get() = ScheduleItem.Type.EVENT

    var isSelected: Boolean = false
    var isHighlighted: Boolean = false

    /**
     * The subtitle is hidden when it is null or empty.
     */
    fun getSubtitleVisibility(): Int {
        return when {
            subtitle.isNullOrEmpty() -> View.GONE
            else -> View.VISIBLE
        }
    }
}
