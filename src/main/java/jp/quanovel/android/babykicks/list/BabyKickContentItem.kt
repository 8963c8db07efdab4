/*
 * Turns one BabyKick into the values a content row's layout binds to: the formatted start time,
 * the duration text, and visibility flags for the delete button and the warning. Each value is
 * recomputed from the kick and resources whenever it is read, so nothing is cached. Clicks hand
 * the kick to the listener, and a delete is passed on only when the row was built as editable.
 */
package jp.quanovel.android.babykicks.list

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.presentation.helper.TripletChecker
import jp.quanovel.android.babykicks.backup.ListItem
import jp.quanovel.android.util2.DurationFormatter

/**
 * 胎動リストのコンテントセルViewModel
 */
class BabyKickContentItem(
        private val context: Context,
        private val babyKick: BabyKick,
        private val editable: Boolean,
        private val mieHelper: TripletChecker
) : BaseObservable(),
        ListItem {

    /**
     * Gets the row's kick on an edit or delete click; BabyKickListViewModel implements it and sets
     * itself on every row it builds.
     */
    interface BabyKickItemListener {
        fun onDeleteClick(babyKick: BabyKick)
        fun onEditClick(babyKick: BabyKick)
    }

    /**
     * Stays null until the owner assigns it; until then, clicks are dropped.
     */
    var listener: BabyKickItemListener? = null

    override val type: ListItem.ItemType
        get() = ListItem.ItemType.CONTENT

    /**
     * Uses the same condition as warningVisibility, but returns it as a Boolean.
     */
    val isWarningVisible: Boolean
        get() = mieHelper.isTriplets() && isWarningTime

    private val isWarningTime: Boolean
        get() {
            // 胎動の持続時間が警告時間以上の場合に警告文が表示される
            val warningTime = context.resources.getInteger(R.integer.baby_kicks_counter_warning_time)
            // Both sides are compared as raw numbers with no unit conversion, and the test is
            // inclusive; e.g. with a resource value of 1000, a kick from 5000 to 6000 gives 1000
            // >= 1000, so it returns true.
            return babyKick.endTimeMillis - babyKick.startTimeMillis >= warningTime
        }

    /**
     * GONE rather than INVISIBLE, so a row that cannot be edited leaves no space for the button.
     */
    val deleteButtonVisibility: Int
        get() = if (editable) View.VISIBLE else View.GONE

    val warningVisibility: Int
        get() = if (mieHelper.isTriplets() && isWarningTime) View.VISIBLE else View.GONE

    val startDateTimeText: String
        get() {
            // The resource pattern is applied to the start time by android.text.format.DateFormat,
            // using the device's default time zone.
            val format = context.getString(R.string.format_counter_begin_date_time)
            return DateFormat.format(format, babyKick.startTimeMillis).toString()
        }

    /**
     * Uses the same end-minus-start difference as the warning check.
     */
    val durationText: String
        get() = DurationFormatter.formatDuration(babyKick.endTimeMillis - babyKick.startTimeMillis)

    /**
     * The View parameter is unused; it fits the data-binding click handler signature.
     */
    fun onEditClick(ignore: View) {
        listener?.onEditClick(babyKick)
    }

    fun onDeleteClick(ignore: View) {
        // Repeats the deleteButtonVisibility check, so a row that cannot be edited never asks for
        // a delete.
        if (editable) {
            listener?.onDeleteClick(babyKick)
        }
    }
}
