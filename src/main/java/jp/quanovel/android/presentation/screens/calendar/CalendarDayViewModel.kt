/*
 * Backs one day cell of the calendar for data binding, turning the day, the pregnancy and birth
 * dates and the user's schedules into colors, labels and up to four rows of text. The rows live in
 * one sorted list: the constructor fills it with events derived from the dates, and setSchedules
 * rebuilds it with the schedules merged in. Every rebuild goes through setItems, which sends
 * change notifications so the bound getters read the new list again. The slot getters read that
 * list by index, and the overflow text counts whatever the first three slots leave out. bindView
 * passes the day's data to the listener set through setListener.
 */
package jp.quanovel.android.presentation.screens.calendar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.PregnancyWeek
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.util.date.ageInMonths
import jp.quanovel.android.util.date.ageInYears
import jp.quanovel.android.util.date.areSameDay
import jp.quanovel.android.util.date.startOfDay
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.Date

class CalendarDayViewModel(
    private val context: Context,
    private val day: YearMonthDay,
    private val pregnancyDates: CalendarViewModel.CalendarPregnancy
) : BaseObservable(), CalendarItem {

    /**
     * Last list given to setSchedules; it is only handed on to the listener in bindView, while the
     * rows that are shown live in items.
     */
    private var schedules: List<Schedule> = listOf()
    /**
     * Sorted rows for the cell, events first and then user schedules; replace it only through
     * setItems so the bindings are told to refresh.
     */
    private var items: List<ListItem> = listOf()
    /**
     * Set through setBaby; among the getters here only getIconDrawable reads it, and it shows no
     * icon while this is null.
     */
    private var baby: DogsDay? = null

    private var listener: CalendarDayListener? = null

    /**
     * Either a date-derived event or a user schedule; its ordering decides which rows reach the
     * four visible slots.
     */
    internal sealed class ListItem : Comparable<ListItem> {

        abstract fun getLabel(context: Context): String?

        class EventItem(private val event: BabyDateType) : ListItem() {

            override fun getLabel(context: Context): String? {
                return event.getTitle(context)
            }

            // Events order among themselves by the difference of their order values, and any event
            // sorts before any user schedule; UserScheduleItem returns 1 in the opposite case, so
            // the ordering agrees in both directions.
            override fun compareTo(other: ListItem): Int {
                return when (other) {
                    is EventItem -> this.event.order - other.event.order
                    is UserScheduleItem -> -1
                }
            }
        }

        class UserScheduleItem(private val schedule: Schedule) : ListItem() {

            override fun getLabel(context: Context): String? {
                return schedule.title
            }

            /**
             * Two user schedules fall back to Schedule's own comparison.
             */
            override fun compareTo(other: ListItem): Int {
                return when (other) {
                    is EventItem -> 1
                    is UserScheduleItem -> this.schedule.compareTo(other.schedule)
                }
            }
        }
    }

    /**
     * Only the events are present at first; user schedules are merged in later by setSchedules.
     */
    init {
        val build = mutableListOf<ListItem>()
        build.addAll(buildItems())
        setItems(build)
    }

    interface CalendarDayListener {
        fun onDayChanged(
            day: YearMonthDay,
            schedules: List<Schedule>,
            eventTypes: List<BabyDateType>,
            baby: DogsDay?
        )
    }

    private fun getBackgroundAt(
        index: Int
    ): Drawable? {
        // A slot past the end of the list has no background, e.g. with two items index 2 fails 2
        // >= 3 and the result is null.
        return if (items.size >= index + 1) {
            val item = items[index]
            val color = when (item) {
                is ListItem.EventItem -> ResourcesCompat.getColor(context.resources, R.color.calendar_event_background, null)
                is ListItem.UserScheduleItem -> ResourcesCompat.getColor(context.resources, R.color.calendar_user_schedule_background, null)
            }
            ColorDrawable(color)
        } else null
    }

    private fun getTextColorAt(
        index: Int
    ): Int {
        // Empty slots fall back to the main text color, the same color used for user schedule
        // rows.
        return if (items.size >= index + 1) {
            val item = items[index]
            when (item) {
                is ListItem.EventItem -> ResourcesCompat.getColor(context.resources, R.color.brand, null)
                is ListItem.UserScheduleItem -> ResourcesCompat.getColor(context.resources, R.color.text_main, null)
            }
        } else {
            ResourcesCompat.getColor(context.resources, R.color.text_main, null)
        }
    }

    private fun getLabelAt(
        index: Int,
        showCheck: (items: List<ListItem>, index: Int) -> Boolean = AtLeastScheduleCountCheck
    ): String? {
        // The default check fills the slot whenever the index is inside the list; getFourthText
        // passes ExactScheduleCountCheck instead, so the fourth label appears only when that slot
        // holds the last item.
        return if (showCheck(items, index)) {
            items[index].getLabel(context)
        } else null
    }

    private fun getVisibilityAt(
        index: Int,
        showCheck: (items: List<ListItem>, index: Int) -> Boolean = AtLeastScheduleCountCheck
    ): Int {
        // INVISIBLE rather than GONE keeps the slot's space in the layout, so rows do not shift
        // between cells with different counts.
        return if (showCheck(items, index)) {
            View.VISIBLE
        } else View.INVISIBLE
    }

    private fun isBorn(): Boolean {
        val finishDate = pregnancyDates.finishDate
        // True when a birth date is known and this day starts at or after it; it switches the age,
        // month and week header output from the pregnancy form to the after-birth form.
        return finishDate != null && day.dateStart >= finishDate
    }

    private fun buildItems(): List<ListItem> {
        val result = buildEventTypes()
            .map { schedule -> ListItem.EventItem(schedule) }
        return result
    }

    /**
     * Checks each known date against the start of this day and collects the event types that fall
     * on it. The seven-day and birth-certificate dates use their birth-based type once a birth
     * date exists and their due-date-based type otherwise. If neither a birth date nor a due date
     * is set, nothing is added for those dates even when they match the day.
     */
    private fun buildEventTypes(): List<BabyDateType> {
        val eventTypes: MutableList<BabyDateType> = mutableListOf()

        // 出産日
        pregnancyDates.finishDate?.let { finishDate ->
            if (finishDate.areSameDay(day.dateStart)) {
                eventTypes.add(BabyDateType.BIRTH_DATE)
            }
        }

        // +7 日の日付
        pregnancyDates.theSevenDayDate?.let { date ->
            if (pregnancyDates.finishDate != null) {
                // 出産日 7 日後の日付
                if (date.areSameDay(day.dateStart)) {
                    eventTypes.add(BabyDateType.THE_SEVEN_DAY_FROM_BIRTHDAY)
                }
            } else if (pregnancyDates.dueDate != null) {
                // 出産予定日 7 日後の日付
                if (date.areSameDay(day.dateStart)) {
                    eventTypes.add(BabyDateType.THE_SEVEN_DAY_FROM_DUE_DATE)
                }
            }
        }

        // 出生届出期限の日付
        pregnancyDates.birthCertificateDueDate?.let { birthCertificateDueDate ->
            if (pregnancyDates.finishDate != null) {
                // 出産日起算
                if (birthCertificateDueDate.areSameDay(day.dateStart)) {
                    eventTypes.add(BabyDateType.BIRTH_CERTIFICATE_DUE_DATE_FROM_BIRTHDAY)
                }
            } else if (pregnancyDates.dueDate != null) {
                // 出産予定日起算
                if (birthCertificateDueDate.areSameDay(day.dateStart)) {
                    eventTypes.add(BabyDateType.BIRTH_CERTIFICATE_DUE_DATE_FROM_DUE_DATE)
                }
            }
        }

        // 出産予定日
        pregnancyDates.dueDate?.let { date ->
            if (date.areSameDay(day.dateStart)) {
                eventTypes.add(BabyDateType.DUE_DATE)
            }
        }

        // Sorted by BabyDateType's natural order before being returned to buildItems and bindView.
        eventTypes.sort()
        return eventTypes
    }

    fun getDay(): YearMonthDay {
        return day
    }

    fun getDayText(): String {
        return day.day.toString()
    }

    fun getBackground(): Drawable {
        // Today gets the brand color and every other day gets white; getTextColor flips to white
        // on today so the text stays readable.
        return if (day.isToday()) {
            ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.brand, null))
        } else {
            ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.white, null))
        }
    }

    fun getTextColor(): Int {
        return if (day.isToday()) {
            ResourcesCompat.getColor(context.resources, R.color.white, null)
        } else {
            // weekDay is compared with java.util.Calendar constants, so it follows that numbering;
            // Sunday and Saturday get their own colors.
            when (day.weekDay) {
                java.util.Calendar.SUNDAY ->
                    ResourcesCompat.getColor(context.resources, R.color.calendar_sunday, null)
                java.util.Calendar.SATURDAY ->
                    ResourcesCompat.getColor(context.resources, R.color.calendar_saturday, null)
                else -> ResourcesCompat.getColor(context.resources, R.color.text_main, null)
            }
        }
    }

    fun getTodayBackground(): Drawable {
        return if (day.isToday()) {
            // Falls back to plain white when the today drawable cannot be loaded, so the method
            // never returns null.
            ResourcesCompat.getDrawable(context.resources, R.drawable.calendar_today_background, null)
                ?: ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.white, null))
        } else {
            ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.white, null))
        }
    }

    fun getIconDrawable(): Drawable? {
        // No icon is shown after birth or while no baby is set; today uses the white variant to
        // match the brand-colored background.
        return if (baby == null || isBorn()) {
            null
        } else if (day.isToday()) {
            ResourcesCompat.getDrawable(context.resources, R.drawable.icon_dog_white, null)
        } else {
            ResourcesCompat.getDrawable(context.resources, R.drawable.icon_dog, null)
        }
    }

    /**
     * Steps back one calendar day using the default time zone, so month-boundary days compare
     * correctly with the day before.
     */
    private fun previousDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DATE, -1)
        return calendar.time
    }

    fun getAgeText(): String? {
        // On the birth day the label shows 0. On later days the years label appears only where
        // ageInMonths differs from the value for the previous day, so it is shown once per change
        // in month age and is null on the days in between.
        return if (isBorn()) {
            pregnancyDates.finishDate?.let { finishDate ->
                if (this.day.isSameDay(finishDate)) {
                    context.getString(R.string.calendar_age_format, 0)
                } else {
                    val ageInYears = finishDate.ageInYears(this.day.dateStart)
                    val ageInMonths = finishDate.ageInMonths(this.day.dateStart)
                    val yesterdayMonths = finishDate.ageInMonths(previousDay(this.day.dateStart))
                    if (ageInMonths == yesterdayMonths) {
                        null // 同じ月齢なら表示しない
                    } else {
                        context.getString(R.string.calendar_age_format, ageInYears)
                    }
                }
            }
        } else {
            // Before birth the label appears only when the elapsed days from the last menstrual
            // period are a multiple of 28, e.g. day 0, 28 or 56. It is null when that date is
            // unknown or PregnancyWeek.from returns null.
            pregnancyDates.lastMenstrualPeriodStartDate?.let { lastMenstrualPeriodStartDate ->
                PregnancyWeek.from(
                    LocalDate(lastMenstrualPeriodStartDate.time),
                    LocalDate(this.day.dateStart.startOfDay().time)
                )?.let { pregnancyWeek ->
                    val elapsedDays = pregnancyWeek.elapsedDays
                    if (elapsedDays % 28 == 0) {
                        context.getString(
                            R.string.calender_elapsed_months_format,
                            pregnancyWeek.elapsedMonth
                        )
                    } else {
                        null
                    }
                }
            }
        }
    }

    fun getMonthText(): String? {
        // Follows the same rules as getAgeText after birth, but shows the month count instead of
        // years.
        return if (isBorn()) {
            pregnancyDates.finishDate?.let { finishDate ->
                if (this.day.isSameDay(finishDate)) {
                    context.getString(R.string.calender_elapsed_months_format, 0)
                } else {
                    val ageInMonths = finishDate.ageInMonths(this.day.dateStart)
                    val yesterdayMonths = finishDate.ageInMonths(previousDay(this.day.dateStart))
                    if (ageInMonths == yesterdayMonths) {
                        null // 同じ月齢なら表示しない
                    } else {
                        context.getString(R.string.calender_elapsed_months_format, ageInMonths)
                    }
                }
            }
        } else {
            pregnancyDates.lastMenstrualPeriodStartDate?.let { lastMenstrualPeriodStartDate ->
                PregnancyWeek.from(
                    LocalDate(lastMenstrualPeriodStartDate.time),
                    LocalDate(this.day.dateStart.startOfDay().time)
                )?.let { pregnancyWeek ->
                    val elapsedDays = pregnancyWeek.day
                    // Before birth the week label appears only on the first day of each pregnancy
                    // week, when the day within the week is 0.
                    if (elapsedDays == 0) {
                        context.getString(R.string.calender_elapsed_weeks_format, pregnancyWeek.week)
                    } else {
                        null
                    }
                }
            }
        }
    }

    fun isMonthTextVisible(): Boolean {
        // Sunday cells never show the month text, whatever getMonthText returns; a null or empty
        // text also hides it.
        if (day.weekDay == java.util.Calendar.SUNDAY) {
            return false
        }
        return getMonthText()?.isNotEmpty() ?: false
    }

    fun getOtherCountText(): String? {
        return if (getOverflowVisibility() == View.VISIBLE) {
            // The overflow only shows with five or more items, and it counts everything after the
            // first three slots. For example, with 6 items the fourth label is hidden because 6 is
            // not 4, so the text reports 6 - 3 = 3.
            context.getString(R.string.calender_other_count_format, items.size - 3)
        } else null
    }

    fun bindView(view: View) {
        // The event types are rebuilt from the dates on each call rather than read from items;
        // nothing happens while no listener is set.
        listener?.onDayChanged(day, schedules, buildEventTypes(), baby)
    }

    override fun getType(): CalendarItem.ItemType {
        return CalendarItem.ItemType.DAY
    }

    override fun getItemId(): Long {
        // Combines the day's hash with the item type value, so the id is only as stable as
        // YearMonthDay.hashCode.
        return 31L * day.hashCode() + getType().value
    }

    fun setListener(listener: CalendarDayListener?) {
        this.listener = listener
    }

    fun setBaby(baby: DogsDay?) {
        this.baby = baby
        notifyPropertyChanged(79)
    }

    fun setSchedules(schedules: List<Schedule>) {
        this.schedules = schedules
        val build = mutableListOf<ListItem>()
        build.addAll(buildItems())
        // Events are rebuilt from the dates each time, and sort() then places them ahead of the
        // schedules through ListItem.compareTo.
        build.addAll(schedules.map { schedule -> ListItem.UserScheduleItem(schedule) })
        build.sort()
        setItems(build)
    }

    // Notifies data binding of every property that depends on the item rows.
    private fun setItems(items: List<ListItem>) {
        // The list is assigned before the notifications, so observers that read the getters during
        // notification already see the new rows.
        this.items = items
        notifyPropertyChanged(175)
        notifyPropertyChanged(176)
        notifyPropertyChanged(174)
        notifyPropertyChanged(177)
        notifyPropertyChanged(179)
        notifyPropertyChanged(180)
        notifyPropertyChanged(178)
        notifyPropertyChanged(181)
        notifyPropertyChanged(183)
        notifyPropertyChanged(184)
        notifyPropertyChanged(182)
        notifyPropertyChanged(185)
        notifyPropertyChanged(187)
        notifyPropertyChanged(188)
        notifyPropertyChanged(186)
        notifyPropertyChanged(189)
        notifyPropertyChanged(144)
        notifyPropertyChanged(145)
    }

    fun getFirstBackground(): Drawable? {
        return getBackgroundAt(0)
    }

    fun getFirstText(): String? {
        return getLabelAt(0)
    }

    fun getFirstTextColor(): Int {
        return getTextColorAt(0)
    }

    fun getFirstVisibility(): Int {
        return getVisibilityAt(0)
    }

    fun getSecondBackground(): Drawable? {
        return getBackgroundAt(1)
    }

    fun getSecondText(): String? {
        return getLabelAt(1)
    }

    fun getSecondTextColor(): Int {
        return getTextColorAt(1)
    }

    fun getSecondVisibility(): Int {
        return getVisibilityAt(1)
    }

    fun getThirdBackground(): Drawable? {
        return getBackgroundAt(2)
    }

    fun getThirdText(): String? {
        return getLabelAt(2)
    }

    fun getThirdTextColor(): Int {
        return getTextColorAt(2)
    }

    fun getThirdVisibility(): Int {
        return getVisibilityAt(2)
    }

    /**
     * Background and text color for the fourth slot use the default check, so they are computed
     * whenever a fourth item exists; only its label and visibility use the exact check.
     */
    fun getFourthBackground(): Drawable? {
        return getBackgroundAt(3)
    }

    fun getFourthText(): String? {
        return getLabelAt(3, ExactScheduleCountCheck)
    }

    fun getFourthTextColor(): Int {
        return getTextColorAt(3)
    }

    fun getFourthVisibility(): Int {
        // Visible only when exactly four items exist; with five or more items this slot hides and
        // the overflow slot takes over.
        return getVisibilityAt(3, ExactScheduleCountCheck)
    }

    fun getOverflowVisibility(): Int {
        // Index 4 with the default check means the overflow becomes visible once the list has at
        // least five items.
        return getVisibilityAt(4)
    }

    fun getWeekHeaderBackground(): Drawable {
        // The week header switches to the after-birth colors on days from the birth date onward.
        return if (!isBorn()) {
            ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.calendar_week_header, null))
        } else {
            ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.calendar_week_header_birthed, null))
        }
    }

    fun getWeekHeaderTextColor(): Int {
        return if (!isBorn()) {
            ResourcesCompat.getColor(context.resources, R.color.text_caption, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.white, null)
        }
    }
}
