/*
 * Backs a create-or-edit schedule form through data binding: it holds the title, memo, date and
 * optional time, and tells the bound layout which derived texts to refresh when they change. A
 * screen implementing View2 is attached as listener and receives picker requests, validation
 * errors, server errors and the saved result. When editing, bind is called with the existing
 * Schedule. save validates the form, builds a new Schedule and sends it to ScheduleRepository as
 * an update when the bound schedule has an id, otherwise as a create. The request runs on the io
 * scheduler, its result is handled on the main thread, and it is kept in the shared
 * CompositeDisposable, which refresh clears.
 */
package jp.quanovel.android.presentation.screens.schedule_post

import android.content.Context
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import java.util.Calendar
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.m.schedule.ScheduleRepository
import jp.quanovel.android.util2.GraphemeCounter

@Suppress("WeakerAccess")
class SchedulePostViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val scheduleRepository: ScheduleRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    /**
     * Receives every UI callback; each call is null-safe, so events are dropped once refresh has
     * cleared it.
     */
    var listener: View2? = null
    /**
     * The schedule passed to bind; its id decides between update and create, and the screen name
     * logged.
     */
    private var schedule: Schedule? = null

    private var pickedDate: YearMonthDay? = null

    // Set once the user has edited any field
    private var dirty: Boolean = false
    /**
     * Is true after any edit through the title, memo or time setters or setDate. bind assigns
     * title, memo and time through those setters, so loading an existing schedule also sets it.
     */
    val isDirty: Boolean
        get() = dirty

    @get:Bindable
    var title: String? = null
        set(value) {
            // The remaining-length text is notified too, so the character counter follows each
            // keystroke.
            field = value
            dirty = true
            notifyPropertyChanged(BR.title)
            notifyPropertyChanged(BR.titleRemainText)
        }

    @get:Bindable
    var memo: String? = null
        set(value) {
            // Also notifies memoRemainText so the memo counter redraws together with the memo.
            field = value
            dirty = true
            notifyPropertyChanged(BR.memo)
            notifyPropertyChanged(BR.memoRemainText)
        }

    @get:Bindable
    var progressVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.progressVisibility)
        }

    private var scheduleDate: YearMonthDay? = null
        set(value) {
            // Setting the date here does not mark the form dirty; setDate does that itself, so
            // setDefaultDate and bind can prefill a date without it counting as a user edit.
            field = value
            notifyPropertyChanged(BR.dateText)
        }

    private var scheduleTime: ScheduleTime? = null
        set(value) {
            field = value
            // Both the text and the visibility are notified, because clearing the time hides its
            // row and setting it shows it.
            dirty = true
            notifyPropertyChanged(BR.timeText)
            notifyPropertyChanged(BR.timeVisibility)
        }

    @get:Bindable
    val timeVisibility: Int
        get() = when {
            scheduleTime != null -> View.VISIBLE
            else -> View.GONE
        }

    @get:Bindable
    val dateText: String?
        get() = when (val date = scheduleDate) {
            // The format receives a 1-based month, as built by setDate and bind.
            null -> null
            else -> context.getString(
                R.string.schedule_date_ymd_format,
                date.year,
                date.month,
                date.day
            )
        }

    @get:Bindable
    val timeText: String?
        get() = when (val time = scheduleTime) {
            null -> null
            else -> context.getString(
                R.string.schedule_time_format,
                time.hourOfDay,
                time.minute
            )
        }

    @get:Bindable
    val memoRemainText: CharSequence
        get() {
            // Counts grapheme clusters, not chars, and the result can go negative: a memo 3
            // graphemes over the limit gives -3. The HTML format string is rendered as styled
            // text.
            val remain = context.resources.getInteger(R.integer.schedule_max_memo_length) -
                GraphemeCounter.countGraphemes(memo)
            val result = context.getString(R.string.diary_remain_body_html, remain)
            return HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    @get:Bindable
    val titleRemainText: CharSequence
        get() {
            // Uses the same calculation as memoRemainText, but against the title's own length
            // limit.
            val remain = context.resources.getInteger(R.integer.schedule_max_title_length) -
                GraphemeCounter.countGraphemes(title)
            val result = context.getString(R.string.diary_remain_body_html, remain)
            return HtmlCompat.fromHtml(result, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

    @Suppress("UNUSED_PARAMETER")
    fun onTimeClear(view: View) {
        // Clearing the time makes the schedule all-day on the next save.
        scheduleTime = null
    }

    @Suppress("UNUSED_PARAMETER")
    fun onDateClick(view: View) {
        listener?.openDatePicker(scheduleDate)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBackClick(view: View?) {
        navigator.openDeviceTransferDescription()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onTimeClick(view: View) {
        listener?.openTimePicker(scheduleTime)
    }

    fun save() {
        val title = title
        // A title made only of whitespace fails too: "  \t" becomes "" once every \s+ run is
        // removed.
        if (title.isNullOrEmpty() || title.replace("\\s+".toRegex(), "").isEmpty()) {
            listener?.showValidationError(
                context.getString(R.string.please_input_schedule_title),
                context.getString(R.string.require_schedule_title)
            )
            return
        }

        // A date is required; the time is optional.
        val scheduleDate = this.scheduleDate ?: run {
            listener?.showValidationError(
                context.getString(R.string.please_input_date),
                context.getString(R.string.require_date)
            )
            return
        }

        progressVisibility = View.VISIBLE
        // With a time of 9:30, HOUR_OF_DAY becomes 9 and MINUTE 30. With no time, the calendar is
        // left as toCalendar returns it and the schedule is saved as all-day.
        val calendar = scheduleDate.toCalendar()
        scheduleTime?.let { scheduleTime ->
            calendar.set(Calendar.HOUR_OF_DAY, scheduleTime.hourOfDay)
            calendar.set(Calendar.MINUTE, scheduleTime.minute)
        }
        val date = calendar.time

        val newSchedule = Schedule(title, date, scheduleTime == null, memo)
        // Taken before the request, so the analytics action reflects the form's mode, not the
        // response.
        val isCreate = schedule == null || schedule?.id == null
        // Schedules that already have an id are updated, others are created
        val single = schedule?.id?.let { id ->
            scheduleRepository.updateSchedule(id, newSchedule)
        } ?: scheduleRepository.createSchedule(newSchedule)

        // doFinally hides the progress indicator on success, on error and on disposal.
        single
            .doFinally { progressVisibility = View.GONE }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { scheduleResponse ->
                    if (scheduleResponse.isSuccessful) {
                        val body = scheduleResponse.body()
                        val schedule = body?.schedule

                        // Analytics is logged only when the response carries a schedule id;
                        // onScheduleSaved is still called with a null schedule when the body has
                        // none.
                        schedule?.id?.let { scheduleId ->
                            val action = if (isCreate)
                                FirebaseAnalyticsRepository.ScheduleAction.REGISTER
                            else
                                FirebaseAnalyticsRepository.ScheduleAction.EDIT
                            firebaseAnalyticsRepository.logScheduleAction(action, scheduleId.toInt())
                        }
                        listener?.onScheduleSaved(schedule)
                    } else {
                        // HTTP 503 gets its own callback. Any other failing status has its error
                        // body parsed into a title, message and fatal flag.
                        when (scheduleResponse.code()) {
                            HttpURLConnection.HTTP_UNAVAILABLE -> {
                                listener?.onServerUnavailable()
                            }
                            else -> {
                                val errorResponse =
                                    errorConverter.parseErrorResponse(scheduleResponse.errorBody())
                                listener?.showError(
                                    errorResponse.title,
                                    errorResponse.message,
                                    errorResponse.isUnrepairable
                                )
                            }
                        }
                    }
                },
                {
                    // Reached when the call throws rather than returning a response; it shows a
                    // generic network message that is never marked fatal.
                    listener?.showError(
                        null,
                        context.getString(R.string.error_message_network),
                        false
                    )
                }
            )
            .addTo(compositeDisposable)
    }

    fun trackCalendarEvent() {
        // Uses plain let, not ?.let, so a missing id reaches the register branch inside.
        schedule?.id.let {
            if (it == null) {
                firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.REGISTER_CALENDAR)
            } else {
                firebaseAnalyticsRepository.logScreenViewWithId(
                    FirebaseAnalyticsRepository.ScreenName.EDIT_CALENDAR,
                    it
                )
            }
        }
    }

    fun setDate(year: Int, month: Int, day: Int) {
        scheduleDate = YearMonthDay(year, month, day)
        dirty = true
    }

    /**
     * The default date is applied only when no schedule has been bound, so bind must come first
     * for an existing schedule to keep its date.
     */
    fun setDefaultDate(date: YearMonthDay?) {
        pickedDate = date
        schedule ?: run { scheduleDate = pickedDate }
    }

    fun setTime(hourOfDay: Int, minute: Int) {
        scheduleTime = ScheduleTime(hourOfDay, minute)
    }

    fun bind(schedule: Schedule?) {
        this.schedule = schedule
        schedule?.title?.let { title = it }
        schedule?.memo?.let { memo = it }
        schedule?.date?.let { date ->
            val calendar = Calendar.getInstance().also {
                it.time = date
            }
            // Calendar.MONTH is 0-based, so a March date gives 2 and is stored as 3.
            scheduleDate = YearMonthDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            // The time is restored only for schedules explicitly marked not all-day.
            if (this.schedule?.isAllDay == false) {
                scheduleTime = ScheduleTime(
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            }
        }
    }

    /**
     * clear disposes pending saves but keeps the composite usable for later subscriptions.
     */
    override fun refresh() {
        listener = null
        compositeDisposable.clear()
    }

    /**
     * hourOfDay uses the 24-hour Calendar.HOUR_OF_DAY range.
     */
    data class ScheduleTime(
        val hourOfDay: Int,
        val minute: Int
    )

    /**
     * Implemented by the hosting screen; isFatal is the parsed error's unrepairable flag.
     */
    interface View2 {
        fun openTimePicker(scheduleTime: ScheduleTime?)
        fun openDatePicker(scheduleDate: YearMonthDay?)

        fun showError(title: String?, message: String, isFatal: Boolean)

        fun showValidationError(title: String?, message: String)

        fun onServerUnavailable()
        fun onScheduleSaved(schedule: Schedule?)
    }
}
