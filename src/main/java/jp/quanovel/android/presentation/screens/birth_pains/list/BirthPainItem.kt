/*
 * Wraps one recorded birth pain as a data-binding model for a content row of the list. Its getters
 * format the start date and time, the duration and the interval since the previous pain. The
 * interval also picks the colours and highlight visibility, which change when the interval is ten
 * minutes or less. Setters for the editing and deleting flags notify their bound properties. A
 * delete click reaches the registered listener only while the counter is enabled.
 */
package jp.quanovel.android.presentation.screens.birth_pains.list

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.l.b.backup.BirthPainsItem
import jp.quanovel.android.l.b.backup.BirthPainsItem.ListItemType
import jp.quanovel.android.util2.DurationFormatter

class BirthPainItem(private val context: Context,
    private val birthPain: BirthPain,
    private val previousBirthPain: BirthPain?,
    private val counterEnabled: Boolean
) : BaseObservable(), BirthPainsItem {

  interface OnDeleteListener {

    fun onDelete(birthPain: BirthPain)
  }

  companion object {

    // Intervals up to this length (10 minutes) are highlighted.
    private const val NOTICE_INTERVAL_MILLIS = 10 * 60 * 1000L
  }

  private var editing: Boolean = false
  private var deleting: Boolean = false

  /**
   * This is null for a pain with no predecessor. Otherwise it is the gap between the two start
   * times; for example, starts at 10:00:00 and 10:07:30 give 450000 ms.
   */
  private val intervalMillis: Long?
    get() = previousBirthPain?.let { birthPain.startTimeMillis - previousBirthPain.startTimeMillis }

  private var listener: OnDeleteListener? = null

  @Bindable
  fun getBeginTimeText(): String {
    return DateFormat.format(context.getString(R.string.format_counter_begin_time),
        birthPain.startTimeMillis).toString()
  }

  @Bindable
  fun getDurationText(): String {
    val durationMillis = birthPain.endTimeMillis - birthPain.startTimeMillis
    return DurationFormatter.formatDuration(durationMillis)
  }

  @Bindable
  fun getCounterVisibility(): Int {
    return if (counterEnabled) View.VISIBLE else View.GONE
  }

  @Bindable
  fun getIntervalText(): String {
    // With no previous pain, the text falls back to the no-interval string resource instead of a
    // formatted duration.
    return intervalMillis?.let {
      DurationFormatter.formatDuration(it)
    } ?: context.getString(R.string.string_counter_no_interval)
  }

  @Bindable
  fun getBeginDateText(): String {
    return DateFormat.format(
        context.getString(R.string.format_counter_begin_date), birthPain.startTimeMillis).toString()
  }

  @Bindable
  fun getIntervalBackground(): Drawable {
    val interval = intervalMillis
    // An interval of exactly 600000 ms still counts as a notice. A null interval always gets the
    // normal background.
    return if (interval != null && interval <= NOTICE_INTERVAL_MILLIS) {
      ColorDrawable(ResourcesCompat.getColor(context.resources,
          R.color.birth_pains_list_notice_background, null))
    } else {
      ColorDrawable(
          ResourcesCompat.getColor(context.resources, R.color.birth_pains_list_normal_background,
              null))
    }
  }

  @Bindable
  fun getHighlightVisibility(): Int {
    val interval = intervalMillis
    // INVISIBLE rather than GONE keeps the highlight's space reserved while it is hidden.
    return if (interval != null && interval <= NOTICE_INTERVAL_MILLIS) View.VISIBLE else View.INVISIBLE
  }

  @Bindable
  fun getEditing(): Boolean {
    return editing
  }

  fun setEditing(editing: Boolean) {
    this.editing = editing
    // Notifying BR.editing refreshes only the bindings that read the editing property.
    notifyPropertyChanged(BR.editing)
  }

  @Bindable
  fun getIsDeleting(): Boolean {
    return deleting
  }

  fun setDeleting(deleting: Boolean) {
    this.deleting = deleting
    notifyPropertyChanged(BR.isDeleting)
  }

  @Bindable
  fun getIntervalTextColor(): Int {
    val interval = intervalMillis
    return if (interval != null && interval <= NOTICE_INTERVAL_MILLIS) {
      ResourcesCompat.getColor(context.resources, R.color.text_highlight, null)
    } else {
      ResourcesCompat.getColor(context.resources, R.color.text_birth_pain_counter_tool, null)
    }
  }

  override fun getType(): ListItemType {
    return ListItemType.CONTENT
  }

  fun onDeleteClick(view: View) {
    // Clicks are ignored while the counter is disabled, and nothing happens if no listener has
    // been set.
    if (counterEnabled) {
      listener?.onDelete(birthPain)
    }
  }

  fun setListener(listener: OnDeleteListener?) {
    this.listener = listener
  }

}
