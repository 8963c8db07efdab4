/*
 * Presents one user Schedule as a bindable list row with title, memo, time and a hidden state.
 * Visibility getters turn the schedule's fields and the constructor's timeVisible flag into View
 * visibilities. A click forwards the schedule to the Listener so it can be edited, and setHidden
 * hides the row by notifying hiddenVisibility. Only the hidden state changes after construction;
 * every other getter reads the fixed schedule.
 */
package jp.quanovel.android.presentation.screens.schedules

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.model.Schedule

class UserScheduleItem(
    private val context: Context,
    private val userSchedule: Schedule,
    private val timeVisible: Boolean
) :
    BaseObservable(), ScheduleItem {
    interface Listener {
        fun onEditClick(schedule: Schedule)
    }

    override val type: ScheduleItem.Type
        get() = ScheduleItem.Type.USER_SCHEDULE

    /**
     * If none is set, clicks are ignored.
     */
    private var listener: Listener? = null

    private var hidden = false

    @Bindable
    fun getHiddenVisibility(): Int {
        return if (hidden) View.GONE else View.VISIBLE
    }

    @Bindable
    fun getTimeVisibility(): Int {
        // Set by the creator of the row, independent of whether the schedule itself has a time.
        return if (timeVisible) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getMemo(): String? {
        return userSchedule.memo
    }

    @Bindable
    fun getMemoVisibility(): Int {
        return when {
            getMemo().isNullOrEmpty() -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }
    }

    @Bindable
    fun getTimeText(): String? {
        // Is null when the schedule has no date or is all-day; otherwise the date is formatted
        // with the time_format pattern.
        return userSchedule.date?.let {
            if (!userSchedule.isAllDay) {
                DateFormat.format(context.getString(R.string.time_format), it).toString()
            } else {
                null
            }
        }
    }

    @Bindable
    fun getTitle(): String? {
        return userSchedule.title
    }

    @Suppress("UNUSED_PARAMETER")
    fun onClick(view: View) {
        listener?.onEditClick(userSchedule)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
        notifyPropertyChanged(BR.hiddenVisibility)
    }
}
