/*
 * Holds the state of a schedule screen for one period and turns it into a flat list of rows for
 * data binding. The period is set from outside. loadSchedules, loadDogsDays and deleteSchedule
 * then fetch data for that period on the IO scheduler and deliver it on the main thread. There,
 * assigning schedules or dogsDay rebuilds items when the value changed or nothing has been built
 * yet. Results and failures reach the screen through the Callbacks listener, with status 503 sent
 * to onMaintenance and other failures to showError. Each subscription joins the shared
 * CompositeDisposable, and refresh clears it along with the listener.
 */
package jp.quanovel.android.presentation.screens.schedules

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.data.response.DogsDaysResponse
import jp.quanovel.android.data.response.SchedulesResponse
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.DogsDayDate
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.PregnancyPhase
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.SixLabel
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.m.schedule.RangeRepository
import jp.quanovel.android.m.schedule.ScheduleRepository
import jp.quanovel.android.util2.DateUtils
import retrofit2.Response

/**
 * Because the CompositeDisposable is injected, refresh disposes everything any holder of that
 * container has added to it.
 */
class SchedulesViewModel(
    private val context: Context,
    private val scheduleRepository: ScheduleRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val userInfoRepository: UserInfoRepository,
    private val dogsDaysRepository: RangeRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val errorConverter: BabyErrorResponseMapper
) : BaseObservable(), Refreshable {

    /**
     * Every call goes through the nullable listener field, so events raised while no listener is
     * attached are dropped.
     */
    interface Callbacks {
        fun onScheduleClicked(schedule: Schedule)
        fun onMaintenance()
        fun showError(title: String?, message: String?, isUnrepairable: Boolean)
        fun onDetailClicked()
    }

    /**
     * Error handler for loadDogsDays: failures are discarded, leaving dogsDay and the list as they
     * were.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }

    var listener: Callbacks? = null

    /**
     * Setting period starts no fetch; loadSchedules, loadDogsDays and deleteSchedule each return
     * without effect while it is null, so it must be set first.
     */
    @get:Bindable
    var period: YearMonthDay? = null
        set(value) {
            field = value
            // binding id notified when the period changes
            notifyPropertyChanged(52)
        }

    /**
     * After the first build, only a value that differs by equals causes a rebuild.
     */
    var dogsDay: DogsDay? = null
        set(value) {
            val dirty = value != field
            field = value

            if (!initialized || dirty) {
                rebuildItems()
                initialized = true
            }
        }

    /**
     * Shown by loadSchedules and deleteSchedule and reset in their doFinally; loadDogsDays leaves
     * it alone.
     */
    @get:Bindable
    var progressVisibility: Int = View.GONE
        set(value) {
            field = value
            // binding id notified when the progress visibility changes
            notifyPropertyChanged(123)
        }

    var events: List<BabyDateType> = listOf()
        set(value) {
            val dirty = value != field
            field = value

            if (!initialized || dirty) {
                rebuildItems()
                initialized = true
            }
        }

    /**
     * Replaced wholesale from fetch responses; because list equality compares elements, a refetch
     * returning equal schedules skips the rebuild.
     */
    var schedules: List<Schedule> = listOf()
        set(value) {
            val dirty = value != field
            field = value

            if (!initialized || dirty) {
                rebuildItems()
                initialized = true
            }
        }

    /**
     * Read from the stored profile each time binding asks for it.
     */
    @get:Bindable
    val motherVisibility: Int
        get() = if (isMother) View.VISIBLE else View.GONE

    @get:Bindable
    val calendarTitle: String?
        get() {
            // Null until period is set; otherwise dateStart is formatted with the localized
            // pattern resource.
            val period = period ?: return null
            return DateFormat.format(
                context.getString(R.string.calendar_year_month_day_format),
                period.dateStart
            )?.toString()
        }

    /**
     * Shared by the dogsDay, events and schedules setters, so the first assignment to any of them
     * builds the list even when it equals the default.
     */
    private var initialized = false
    /**
     * Binding watches this list; rebuildItems fills it in order: optional phase row, event header,
     * event rows, then either user schedules plus a footer or one empty-state row.
     */
    val items: ObservableList<ScheduleItem> = ObservableArrayList()

    /**
     * One instance serves every UserScheduleItem and reads listener at tap time, so edit taps
     * reach whichever listener is attached then.
     */
    private val scheduleItemListener = object : UserScheduleItem.Listener {
        override fun onEditClick(schedule: Schedule) {
            listener?.onScheduleClicked(schedule)
        }
    }

    private val isMother: Boolean
        get() = userInfoRepository.profile.role === ParentRole.MOTHER

    /**
     * True only when period and a parsed finishDate both exist and the period starts on or after
     * that date; a period starting on the finish date itself counts, which drops the dogsDay row.
     */
    private val isAfterPregnancyStart: Boolean
        get() {
            val period = period
            val pregnancy = pregnancyInfoRepository.pregnancy.toPregnancyData()

            val finishDate =
                pregnancy?.finishDate?.let { finishDate ->
                    DateUtils.parseDate(finishDate, context.getString(R.string.pregnancy_date_format))
                }

            return period != null && finishDate != null && period.dateStart >= finishDate
        }

    /**
     * Builds the phase row from the last-period start and finish dates relative to the period's
     * first day; either date may be null and is passed to PregnancyPhase.create as such.
     */
    private fun buildEventHeader(): PregnancyPhaseItem? {
        val period = period ?: return null
        val dateStart = period.dateStart ?: return null

        val lastMenstrualPeriodStartDate =
            pregnancyInfoRepository.pregnancy.toPregnancyData()?.lastMenstrualPeriodStartDate?.let { lastMenstrualPeriodStartDate ->
                DateUtils.parseDate(
                    lastMenstrualPeriodStartDate,
                    context.getString(R.string.pregnancy_date_format)
                )
            }
        val finishDate =
            pregnancyInfoRepository.pregnancy.toPregnancyData()?.finishDate?.let { finishDate ->
                DateUtils.parseDate(finishDate, context.getString(R.string.pregnancy_date_format))
            }

        val phase = PregnancyPhase.create(lastMenstrualPeriodStartDate, finishDate, dateStart)
        val title = phase.getTitle(context)
        val description = phase.getDescription(context)

        // A row is produced if either text is present, so no empty banner is added.
        return if (title.isNullOrEmpty().and(description.isNullOrEmpty())) {
            null
        } else {
            PregnancyPhaseItem(title, description)
        }
    }

    private fun rebuildItems() {
        // Clearing first makes each rebuild a full replacement, so rows never pile up across
        // setter calls.
        items.clear()

        buildEventHeader()?.let(
            fun(item: PregnancyPhaseItem) {
                items.add(item)
            }
        )

        val eventHeader = EventScheduleHeaderItem()
        items.add(eventHeader)

        val pregnancyEvents = mutableListOf<EventItem>()

        val dogsDay = dogsDay

        // The dogsDay row is added before the events so that, when present, it takes the highlight
        // set below.
        if (dogsDay != null && !isAfterPregnancyStart) {
            val dogsDayText = context.getString(
                when (dogsDay.sixLabel) {
                    SixLabel.TAIAN -> R.string.dogs_day_taian
                    else -> R.string.dogs_day
                }
            )

            pregnancyEvents +=
                EventItem(
                    title =
                        context.getString(R.string.pregnancy_event_schedule_format, dogsDayText),
                    subtitle = null
                )
        }

        // Appends one row per BabyDateType in the given order, after any dogsDay row.
        events.mapTo(
            pregnancyEvents,
            fun(event: BabyDateType): EventItem {
                return EventItem(
                    title =
                        context.getString(
                            R.string.pregnancy_event_schedule_format,
                            event.getTitle(context)
                        ),
                    subtitle = event.getSubText(context)
                )
            }
        )

        // With rows [dogsDay, A, B], the dogsDay row is highlighted and B is selected; a single
        // row gets both flags, and an empty list gets neither.
        pregnancyEvents.firstOrNull()?.isHighlighted = true
        pregnancyEvents.lastOrNull()?.isSelected = true

        items.addAll(pregnancyEvents)

        // Presized to the schedule count, since each schedule maps to exactly one row.
        val userSchedules = ArrayList<UserScheduleItem>(schedules.size)

        schedules.mapTo(
            userSchedules,
            fun(schedule: Schedule): UserScheduleItem {
                return UserScheduleItem(context, schedule, isMother).also {
                    it.setListener(scheduleItemListener)
                }
            }
        )

        // The last user schedule row is marked hidden; with one schedule, that is the only row.
        userSchedules.lastOrNull()?.let { hiddenItem -> hiddenItem.setHidden(true) }

        // The footer follows only a non-empty schedule list; otherwise one empty-state row ends
        // the list.
        if (userSchedules.isNotEmpty()) {
            items.addAll(userSchedules)
            items.add(EventScheduleFooterItem())
        } else {
            items.add(UserScheduleEmptyItem())
        }
    }

    /**
     * Evaluates to Unit whether or not a listener is attached, so a binding click handler can call
     * it directly.
     */
    fun onDetailButtonClick(view: View) = listener?.onDetailClicked() ?: Unit

    /**
     * Only logs a screen view, using the period's first day as a yyyyMMdd content id, or null when
     * there is no period.
     */
    fun openCalendarDetail() {
        firebaseAnalyticsRepository.logScreenViewWithContent(
            screen = FirebaseAnalyticsRepository.ScreenName.CALENDAR_DETAIL,
            contentId =
                period?.let { period -> DateFormat.format("yyyyMMdd", period.dateStart)?.toString() }
        )
    }

    /**
     * Returns silently without a schedule id or a period. Deletes, then refetches the period's
     * schedules; the response handled below is the refetch's, not the delete's.
     */
    fun deleteSchedule(schedule: Schedule) {
        val scheduleId = schedule.id ?: return
        val period = period ?: return

        progressVisibility = View.VISIBLE

        val disposable =
            scheduleRepository
                .deleteSchedule(scheduleId)
                .flatMap {
                    scheduleRepository.fetchSchedules(
                        from = period.dateStart,
                        to = period.dateEnd
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progressVisibility = View.GONE }
                .subscribe(
                    fun(response: Response<SchedulesResponse>) {
                        // The delete analytics event is logged only when the refetch succeeds, and
                        // a body without schedules leaves the list untouched.
                        if (response.isSuccessful) {
                            firebaseAnalyticsRepository.logScheduleAction(
                                FirebaseAnalyticsRepository.ScheduleAction.DELETE,
                                scheduleId
                            )
                            response.body()?.schedules?.apply {
                                // toList copies the response list before assignment, and the
                                // setter rebuilds items only if the contents differ.
                                this@SchedulesViewModel.schedules = this.toList()
                            }
                        } else if (response.code() == 503) {
                            listener?.onMaintenance()
                        } else {
                            // Other non-success codes are parsed from the error body into title,
                            // message and the isUnrepairable flag.
                            val error = errorConverter.parseErrorResponse(response.errorBody())
                            listener?.showError(error.title, error.message, error.isUnrepairable)
                        }
                    },
                    fun(throwable: Throwable) {
                        // Failures without an HTTP response show a generic network message with no
                        // title.
                        val message = context.getString(R.string.error_message_network)
                        listener?.showError(null, message, false)
                    }
                )

        disposable.addTo(compositeDisposable)
    }

    /**
     * Keeps only the entry whose date falls on the same day as period.calendarStart, skipping
     * entries with no date; a null list or no match leaves dogsDay unchanged.
     */
    fun loadDogsDays() {
        val period = period ?: return

        val disposable =
            dogsDaysRepository
                .fetchRange(DogsDayDate(period.dateStart), DogsDayDate(period.dateEnd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    fun(response: DogsDaysResponse) {
                        response.dogsDays?.firstOrNull { dogsDay ->
                            val date = dogsDay.date?.toDate() ?: return@firstOrNull false
                            DateUtils.isSameDayAsDate(period.calendarStart, date)
                        }?.apply {
                            // Assigns through the view model's setter, which rebuilds items when
                            // the value changed.
                            dogsDay = this
                        }
                    },
                    IgnoreErrorConsumer)

        disposable.addTo(compositeDisposable)
    }

    /**
     * Handles responses the same way as deleteSchedule but logs no analytics; doFinally hides
     * progress on success, on error or on disposal.
     */
    fun loadSchedules() {
        val period = period ?: return

        progressVisibility = View.VISIBLE

        val disposable =
            scheduleRepository
                .fetchSchedules(from = period.dateStart, to = period.dateEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progressVisibility = View.GONE }
                .subscribe(
                    fun(response: Response<SchedulesResponse>) {
                        if (response.isSuccessful) {
                            response.body()?.schedules?.apply {
                                this@SchedulesViewModel.schedules = this.toList()
                            }
                        } else if (response.code() == 503) {
                            listener?.onMaintenance()
                        } else {
                            val error = errorConverter.parseErrorResponse(response.errorBody())
                            listener?.showError(error.title, error.message, error.isUnrepairable)
                        }
                    },
                    fun(throwable: Throwable) {
                        val message = context.getString(R.string.error_message_network)
                        listener?.showError(null, message, false)
                    }
                )

        disposable.addTo(compositeDisposable)
    }

    /**
     * Detaches the listener and disposes pending requests; clear keeps the container usable for
     * later loads, and items and properties keep their current values.
     */
    override fun refresh() {
        listener = null
        compositeDisposable.clear()
    }
}
