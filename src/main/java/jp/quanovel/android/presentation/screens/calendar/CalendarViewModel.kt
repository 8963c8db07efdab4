/*
 * Builds a scrollable calendar as one flat list of month-header and week rows, covering a
 * configured number of years either side of now, and fills each visible week row with range data
 * and user schedules fetched in the background. The view sets callback, calls scrollToCurrentWeek
 * to build the rows and jump near today, then passes visible positions to loadDogsDays and
 * loadSchedules. Two per-week maps record whether a week is loading or already answered, so
 * repeated scrolling reuses results and skips weeks with a request in flight. A failed request
 * drops the week's entry so it is fetched again later. refresh detaches the view and cancels
 * pending requests.
 */
package jp.quanovel.android.presentation.screens.calendar

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import java.util.Calendar
import java.util.Date
import jp.quanovel.android.R
import jp.quanovel.android.data.response.DogsDaysResponse
import jp.quanovel.android.data.response.SchedulesResponse
import jp.quanovel.android.util2.DateUtils
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.UserInfoRepository
import jp.quanovel.android.model.BabyDateType
import jp.quanovel.android.model.DogsDay
import jp.quanovel.android.model.DogsDayDate
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonth
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.model.YearMonthWeek
import jp.quanovel.android.pref.PregnancyInfo
import jp.quanovel.android.presentation.screens.calendar.item.CalendarItemListener
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.m.schedule.RangeRepository
import jp.quanovel.android.m.schedule.ScheduleRepository
import io.reactivex.rxkotlin.addTo

/**
 * Every request subscription made by the load methods is added to compositeDisposable, so clearing
 * it cancels all of them at once.
 */
class CalendarViewModel(
  private val context: Context,
  private val dogsDaysRepository: RangeRepository,
  private val scheduleRepository: ScheduleRepository,
  private val pregnancyInfoRepository: PregnancyInfoRepository,
  private val userInfoRepository: UserInfoRepository,
  private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
  private val compositeDisposable: io.reactivex.disposables.CompositeDisposable
) : BaseObservable(), Refreshable {

  /**
   * Every use goes through a safe call, so scroll requests and day taps made while no view is
   * attached are dropped.
   */
  var callback: CalendarView? = null
  /**
   * Each month contributes one MonthHeaderItem followed by its week rows, and the positions passed
   * to the load methods index into this list.
   */
  val items: ObservableList<CalendarItem> = ObservableArrayList<CalendarItem>()
  /**
   * Computed on every read from the current profile, so it follows role changes without any stored
   * state.
   */
  val motherVisibility: Int
    get() = if (isMother) View.VISIBLE else View.GONE

  /**
   * A week maps to Loading while its request runs and to Cache once a response arrives; a missing
   * key means the week still needs a request.
   */
  private val dogsDaysCache: MutableMap<YearMonthWeek, DogsDaysState> = hashMapOf()
  private val schedulesCache: MutableMap<YearMonthWeek, SchedulesState> = hashMapOf()
  private val isMother: Boolean
    get() = userInfoRepository.profile.role === ParentRole.MOTHER
  /**
   * One listener instance is shared by every week row built in createItems and forwards a tapped
   * day straight to the view.
   */
  private val itemListener: CalendarItemListener = object : CalendarItemListener {
    override fun onDayChanged(
      yearMonthDay: YearMonthDay,
      userSchedules: List<Schedule>,
      pregnancyEvents: List<BabyDateType>,
      dogsDay: DogsDay?
    ) {
      callback?.showDayDetail(yearMonthDay, userSchedules, pregnancyEvents, dogsDay)
    }
  }

  interface CalendarView {
    fun showDayDetail(
      yearMonthDay: YearMonthDay,
      userSchedules: List<Schedule>,
      pregnancyEvents: List<BabyDateType>,
      dogsDay: DogsDay?
    )

    fun scrollTo(position: Int)

    fun onRefresh()
  }

  private inner class DogsDaysLoadObserver(private val yearMonthWeek: YearMonthWeek, private val weekItem: CalendarWeekItemViewModel, private val viewModel: CalendarViewModel) : io.reactivex.functions.Consumer<DogsDaysResponse> {
    /**
     * observeOn in loadDogsDays delivers this on the main thread; a null response is stored as an
     * empty list, so the week still counts as answered.
     */
    override fun accept(response: DogsDaysResponse?) {
      val dogsDays: List<DogsDay> = response?.dogsDays ?: emptyList()
      viewModel.dogsDaysCache.put(yearMonthWeek, DogsDaysState.Cache(yearMonthWeek, dogsDays))
      weekItem.pregnancyEvents = dogsDays
    }
  }

  /**
   * Removing the entry rather than storing an error lets the next loadDogsDays call treat the week
   * as unfetched and request it again.
   */
  private inner class DogsDaysErrorObserver(private val yearMonthWeek: YearMonthWeek, private val viewModel: CalendarViewModel) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
      viewModel.dogsDaysCache.remove(yearMonthWeek)
    }
  }

  private inner class SchedulesLoadObserver(private val yearMonthWeek: YearMonthWeek, private val weekItem: CalendarWeekItemViewModel, private val viewModel: CalendarViewModel) : io.reactivex.functions.Consumer<retrofit2.Response<SchedulesResponse>> {
    override fun accept(response: retrofit2.Response<SchedulesResponse>) {
      // When isSuccessful() is false, the entry is removed so the week is fetched again on the next call.
      if (response.isSuccessful()) {
        val schedules: List<Schedule>? = response.body()?.schedules
        // A missing schedules field is still cached as an empty list, so that week is not
        // requested again.
        if (schedules == null) {
          viewModel.schedulesCache.put(yearMonthWeek, SchedulesState.Cache(yearMonthWeek, emptyList()))
        } else {
          viewModel.schedulesCache.put(yearMonthWeek, SchedulesState.Cache(yearMonthWeek, schedules))
          weekItem.userSchedules = schedules
        }
      } else {
        viewModel.schedulesCache.remove(yearMonthWeek)
      }
    }
  }

  /**
   * Same retry rule as for range data: the week becomes absent from the map and is fetched on the
   * next loadSchedules call.
   */
  private inner class SchedulesErrorObserver(private val yearMonthWeek: YearMonthWeek, private val viewModel: CalendarViewModel) : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(error: Throwable) {
      viewModel.schedulesCache.remove(yearMonthWeek)
    }
  }

  fun trackScreen() {
    firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.CALENDAR_GRID)
  }

  fun scrollToCurrentWeek() {
    // The list is rebuilt from current pregnancy data, replacing earlier rows; the caches are
    // kept, so new rows are refilled from them on the next load calls.
    val pregnancy = CalendarPregnancy.create(context, pregnancyInfoRepository.pregnancy.toPregnancyData())
    items.clear()
    items.addAll(createItems(pregnancy))
    val today = YearMonthWeek.parse(Date())
    val todayPosition: Int
    // In week 1 or 2 the target is the month header; otherwise it is the row one week before
    // today. For example, in week 4 of a month the target is that month's week 3 row.
    if (today.week <= 2) {
      todayPosition = items.indexOfFirst { item ->
        item is MonthHeaderItem && item.yearMonth == YearMonth(today)
      }
    } else {
      todayPosition = items.indexOfFirst { item ->
        item is CalendarWeekItemViewModel && item.yearMonthWeek == YearMonthWeek(today.year, today.month, today.week - 1)
      }
    }
    // indexOfFirst returns -1 when no row matches, and the view is then scrolled to the top.
    val targetPosition = if (todayPosition < 0)
      0
    else
      if (todayPosition < items.size)
        todayPosition
      else
        items.size - 1
    callback?.scrollTo(targetPosition)
  }

  override fun refresh() {
    // The view must set callback again before scrolls or taps reach it.
    callback = null
    compositeDisposable.clear()
  }

  private fun createItems(pregnancy: CalendarPregnancy): List<CalendarItem> {

    // abs keeps the span symmetric even if the resource is negative. For example, a value of 2 in
    // year Y gives rows for years Y-2 through Y+2, which is 60 month headers.
    val staticRange = Math.abs(context.resources.getInteger(R.integer.calendar_within_years))
    val startCalendar = Calendar.getInstance().apply { add(Calendar.YEAR, -staticRange) }
    val startYear = startCalendar.get(Calendar.YEAR)
    val endCalendar = Calendar.getInstance().apply { add(Calendar.YEAR, staticRange) }
    val endYear = endCalendar.get(Calendar.YEAR)

    val items = ArrayList<CalendarItem>()
    for (year in startYear..endYear) {
      for (month in 1..12) {
        items.add(MonthHeaderItem(context, YearMonth(year, month)))
        // With Sunday-first weeks and minimalDaysInFirstWeek 1, any partial first week is week 1.
        // A 31-day month starting on Saturday therefore has six week rows: the 1st, 2–8, 9–15,
        // 16–22, 23–29 and 30–31.
        val calendar = Calendar.getInstance().apply {
          firstDayOfWeek = Calendar.SUNDAY
          minimalDaysInFirstWeek = 1
          set(year, month - 1, 1, 0, 0, 0)
        }
        val max = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH)
        for (week in 1..max) {
          val item = CalendarWeekItemViewModel(context, YearMonthWeek(year, month, week), pregnancy)
          item.listener = itemListener
          items.add(item)
        }
      }
    }
    return items
  }

  fun clearDogsDaysCache() {
    schedulesCache.clear()
  }

  /**
   * Positions outside the list or on headers are ignored. Cached weeks are filled at once, loading
   * weeks are skipped, and each remaining week gets its own request.
   */
  fun loadDogsDays(listPositions: List<Int>) {
    var filtered = listPositions.filter { it >= 0 && it < items.size && items[it] is CalendarWeekItemViewModel }
    if (filtered.isEmpty()) {
      return
    }

    val cached = mutableListOf<Int>()
    for (position in filtered) {
      val weekItem = items[position] as CalendarWeekItemViewModel
      val yearMonthWeek = weekItem.yearMonthWeek
      if (dogsDaysCache[yearMonthWeek] is DogsDaysState.Cache) {
        val state = dogsDaysCache[yearMonthWeek] as DogsDaysState.Cache
        weekItem.pregnancyEvents = state.dogsDays
        cached.add(position)
      }
      if (dogsDaysCache[yearMonthWeek] is DogsDaysState.Loading) {
        // MEMO: loading 中
        cached.add(position)
      }
    }
    filtered = filtered.filter { !cached.contains(it) }
    if (filtered.isEmpty()) {
      return
    }

    for (position in filtered) {
      val weekItem = items[position] as CalendarWeekItemViewModel
      val yearMonthWeek = weekItem.yearMonthWeek
      // Marking the week Loading before subscribing makes a repeat call for the same week skip it
      // while this request runs.
      dogsDaysCache[yearMonthWeek] = DogsDaysState.Loading(yearMonthWeek)
      val from = DogsDayDate(yearMonthWeek.dateStart)
      val to = DogsDayDate(yearMonthWeek.dateEnd)
      // The fetch runs on the io scheduler and results come back on the main thread, so the
      // observers change the cache and row only from the main thread.
      val disposable = dogsDaysRepository.fetchRange(from, to)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
          DogsDaysLoadObserver(yearMonthWeek, weekItem, this@CalendarViewModel), DogsDaysErrorObserver(yearMonthWeek, this@CalendarViewModel))
      disposable.addTo(compositeDisposable)
    }
  }

  /**
   * Follows the same filter, reuse and request steps as loadDogsDays, but uses schedulesCache and
   * the schedule repository.
   */
  fun loadSchedules(listPositions: List<Int>) {
    var filtered = listPositions.filter { it >= 0 && it < items.size && items[it] is CalendarWeekItemViewModel }
    if (filtered.isEmpty()) {
      return
    }

    val cached = mutableListOf<Int>()
    for (position in filtered) {
      val weekItem = items[position] as CalendarWeekItemViewModel
      val yearMonthWeek = weekItem.yearMonthWeek
      if (schedulesCache[yearMonthWeek] is SchedulesState.Cache) {
        val state = schedulesCache[yearMonthWeek] as SchedulesState.Cache
        weekItem.userSchedules = state.schedules
        cached.add(position)
      }
      if (schedulesCache[yearMonthWeek] is SchedulesState.Loading) {
        // MEMO: loading 中
        cached.add(position)
      }
    }
    filtered = filtered.filter { !cached.contains(it) }
    if (filtered.isEmpty()) {
      return
    }

    for (position in filtered) {
      val weekItem = items[position] as CalendarWeekItemViewModel
      val yearMonthWeek = weekItem.yearMonthWeek
      schedulesCache[yearMonthWeek] = SchedulesState.Loading(yearMonthWeek)
      val disposable = scheduleRepository.fetchSchedules(yearMonthWeek.dateStart, yearMonthWeek.dateEnd)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(SchedulesLoadObserver(yearMonthWeek, weekItem, this), SchedulesErrorObserver(yearMonthWeek, this))
      disposable.addTo(compositeDisposable)
    }
  }

  /**
   * Bound from the layout; the clicked view is not used, and the refresh request is passed to the
   * view.
   */
  fun onClick(view: View) {
    callback?.onRefresh()
  }

  sealed class DogsDaysState {

    /**
     * As data classes keyed by the week, two states for the same week compare equal.
     */
    data class Loading(private val yearMonthWeek: YearMonthWeek) : DogsDaysState()

    data class Cache(private val yearMonthWeek: YearMonthWeek, val dogsDays: List<DogsDay>) : DogsDaysState()
  }

  sealed class SchedulesState {

    data class Loading(private val yearMonthWeek: YearMonthWeek) : SchedulesState()

    data class Cache(private val yearMonthWeek: YearMonthWeek, val schedules: List<Schedule>) : SchedulesState()
  }

  /**
   * 日付情報
   */
  data class CalendarPregnancy(
    /**
     * 最終生理開始日
     */
    val lastMenstrualPeriodStartDate: Date?,
    /**
     * 出産予定日
     */
    val dueDate: Date?,
    /**
     * 出産日（出産済みの場合）
     */
    val finishDate: Date?,
    /**
     * 7日目
     * <ul>
     * <li>出産予定日、または出産日 + 6日</li>
     * </ul>
     */
    val theSevenDayDate: Date?,
    /**
     * 出生証明書作成・提出予定日
     * <ul>
     * <li>出産予定日、または出産日 + 13日</li>
     * </ul>
     */
    val birthCertificateDueDate: Date?
  ) {
    companion object CalendarPregnancyFactory {

      /**
       * Without pregnancy data every date is null, so rows get an all-null CalendarPregnancy and
       * never get a null object.
       */
      fun create(context: Context, pregnancyData: PregnancyInfo.PregnancyData?): CalendarPregnancy {
        if (pregnancyData == null) {
          return CalendarPregnancy(null, null, null, null, null)
        }
        val format = context.getString(R.string.pregnancy_date_format)
        val lastPeriod = if (pregnancyData.lastMenstrualPeriodStartDate == null)
          null
        else
          DateUtils.parseDate(pregnancyData.lastMenstrualPeriodStartDate, format)
        val dueDate = if (pregnancyData.dueDate == null) null else DateUtils.parseDate(pregnancyData.dueDate, format)
        val finishDate = if (pregnancyData.finishDate == null) null else DateUtils.parseDate(pregnancyData.finishDate, format)
        // The actual birth date takes priority over the due date as the base. For example, a base
        // on the 10th gives a seventh day on the 16th, counting the base as day 1, and a
        // certificate date on the 23rd.
        val date = finishDate ?: dueDate
        val theSevenDay = if (date == null)
          null
        else
          Calendar.getInstance()
            .apply {
              time = date
              add(Calendar.DATE, 6)
            }.time
        val birthCertificateDueDate = if (date == null) null else Calendar.getInstance().apply {
          time = date
          add(Calendar.DATE, 13)
        }.time
        return CalendarPregnancy(lastPeriod, dueDate, finishDate, theSevenDay, birthCertificateDueDate)
      }
    }
  }
}
