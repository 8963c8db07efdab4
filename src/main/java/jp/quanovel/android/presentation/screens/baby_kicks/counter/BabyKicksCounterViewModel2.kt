/*
 * Drives a data-bound kick counter screen that counts up to ten. observeCounter receives (count,
 * previousCount) pairs from CounterStore and turns each change into analytics, a session start, a
 * saved session or a cleared session. The count and the session start time are kept in
 * BabyKickCountBackupPreferences, so restoreCount can push a saved count back into the store and
 * restart the timer. While a session runs, a 250 ms interval calls updateWarning, which refreshes
 * the elapsed text and text color and toggles the warning through listener. refresh detaches the
 * listener and cancels every subscription.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.counter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.babykicks.backup.BabyKicksBackupHelper
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.data.repository.ShareCodeTimer
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.pref.BabyKickCountBackupPreferences
import jp.quanovel.android.pref.VisitTracker
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.PregnancyWeekHelper
import jp.quanovel.android.presentation.helper.TripletChecker
import jp.quanovel.android.usecase.CounterStore
import jp.quanovel.android.usecase.MieUseCase
import jp.quanovel.android.util2.DurationFormatter

class BabyKicksCounterViewModel2(
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val counter: CounterStore,
    private val mieQuestionsUseCase: MieUseCase,
    private val babyKicksDbRepository: ReminderRepository,
    private val reviewRequestCardRepository: ShareCodeTimer,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val babyKicksBackupHelper: BabyKicksBackupHelper,
    private val weeksHelper: PregnancyWeekHelper,
    private val mieHelper: TripletChecker
) : BaseObservable(), Refreshable {
    /**
     * The interval subscription is held apart from compositeDisposable so stopTimer and clearCount
     * can end the ticking without cancelling the counter or save subscriptions.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Latch that makes showWarning and hideWarning fire once per crossing of the threshold rather
     * than on every 250 ms tick.
     */
    private var warningShown = false

    /**
     * The type is the nested interface declared at the bottom of this class. When it is null,
     * every callback is skipped.
     */
    var listener: BabyKicksCounterPresenterListener? = null

    var countText = "0"
        private set

    /**
     * Starts on the zero-kick circle. Assigning it notifies the binding, so updateCount only has
     * to set it.
     */
    var countDrawable: Drawable? =
        ResourcesCompat.getDrawable(context.resources, R.drawable.baby_kicks_count_circle0, null)
        set(value) {
            field = value
            notifyPropertyChanged(BR.countDrawable)
        }

    /**
     * In-memory copy of the persisted session. A startTime of -1 means no session is running, and
     * every timer and save decision checks that value.
     */
    private var kickCountBackup = BabyKickCountBackupPreferences.load(context)

    /**
     * The threshold comes from an integer resource in milliseconds and is inclusive, so an elapsed
     * time exactly equal to it already counts as over.
     */
    private fun isOverWarningTime(context: Context, elapsedMillis: Long) =
        elapsedMillis >= context.resources.getInteger(R.integer.baby_kicks_counter_warning_time)

    /**
     * Picks one circle drawable per count, persists the count and updates the text. For example, 3
     * gives circle3, 0 or a negative count gives circle0, and 10 or more gives circle10.
     */
    private fun updateCount(count: Int) {
        countDrawable = when {
            count <= 0 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle0,
                    null
                )
            count == 1 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle1,
                    null
                )
            count == 2 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle2,
                    null
                )
            count == 3 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle3,
                    null
                )
            count == 4 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle4,
                    null
                )
            count == 5 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle5,
                    null
                )
            count == 6 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle6,
                    null
                )
            count == 7 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle7,
                    null
                )
            count == 8 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle8,
                    null
                )
            count == 9 ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle9,
                    null
                )
            else ->
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.baby_kicks_count_circle10,
                    null
                )
        }

        // The count is stored on every change so restoreCount can give the store the last value
        // shown.
        kickCountBackup.count = count
        BabyKickCountBackupPreferences.save(context, kickCountBackup)

        countText = count.toString()
        notifyPropertyChanged(BR.countText)
    }

    /**
     * Records the running session from the stored start time to now. It throws if no start time is
     * stored, which is why observeCounter checks startTime before calling it.
     */
    private fun saveKickSession() {
        val kick = BabyKick()
        if (kickCountBackup.startTime == -1L) {
            throw TimerNotStartedException()
        }
        kick.startTimeMillis = kickCountBackup.startTime
        kick.endTimeMillis = System.currentTimeMillis()

        // Saving runs asynchronously and a backup is posted only after it succeeds. Errors reach
        // an empty handler, so nothing is reported. Adding the subscription to compositeDisposable
        // lets refresh cancel a pending save.
        val subscribe = babyKicksDbRepository.save(kick)
            .subscribe({
                babyKicksBackupHelper.postBabyKicksBackup()
            }, {
            })
        subscribe.addTo(compositeDisposable)

        timerDisposable?.dispose()
        BabyKickCountBackupPreferences.clear(context)
        // This runs before kickCountBackup is reloaded, so elapsedMillis still measures from the
        // finished session's in-memory start time even though the preferences are already cleared.
        listener?.onRecorded(dateText, elapsedMillis)
        kickCountBackup = BabyKickCountBackupPreferences.load(context)
    }

    /**
     * Stops the timer and drops the stored session, then calls updateWarning once. Because no tick
     * will do it anymore, that call makes the elapsed text, color and warning reflect the cleared
     * state.
     */
    private fun clearCount() {
        timerDisposable?.dispose()
        BabyKickCountBackupPreferences.clear(context)
        kickCountBackup = BabyKickCountBackupPreferences.load(context)
        updateWarning()
    }

    /**
     * Only the first kick of a session sets a start time. It is saved at once so restoreCount can
     * resume the session.
     */
    private fun startTimerIfNotStarted() {
        if (kickCountBackup.startTime == -1L) {
            val startTime = System.currentTimeMillis()
            kickCountBackup.startTime = startTime
            BabyKickCountBackupPreferences.save(context, kickCountBackup)
            startTimer()
        }
    }

    /**
     * Called on every tick and after a clear. The show branch needs isTriplets, the threshold and
     * a latch that is not yet set. The hide branch ignores isTriplets. For example, the first tick
     * at or past the threshold calls showWarning, and later ticks fall into the else branch until
     * the elapsed time drops back below it.
     */
    private fun updateWarning() {
        notifyPropertyChanged(BR.elapsedText)
        notifyPropertyChanged(BR.countTextColor)
        when {
            mieHelper.isTriplets() && isOverWarningTime(context, elapsedMillis) && !warningShown -> {
                warningShown = true
                listener?.showWarning()
            }
            !isOverWarningTime(context, elapsedMillis) && warningShown -> {
                warningShown = false
                listener?.hideWarning()
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Observable.interval emits on RxJava's computation scheduler, with the first tick after 250
     * ms. The ticks are moved to the main thread because updateWarning notifies the binding and
     * the listener.
     */
    private fun startTimer() {
        timerDisposable = Observable.interval(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateWarning() }
    }

    /**
     * Wall-clock time since the stored start, or 0 with no session. For example, a start of 1000
     * and a current time of 4500 give 3500.
     */
    val elapsedMillis: Long
        get() {
            val startTime = kickCountBackup.startTime
            return if (startTime != -1L) {
                System.currentTimeMillis() - startTime
            } else {
                0L
            }
        }

    @get:Bindable
    val elapsedText: String
        get() = DurationFormatter.formatDuration(elapsedMillis)

    /**
     * Red under exactly the same condition that shows the warning, and re-evaluated whenever
     * updateWarning notifies the binding.
     */
    @get:Bindable
    val countTextColor: Int
        get() = if (mieHelper.isTriplets() && isOverWarningTime(context, elapsedMillis)) {
            ResourcesCompat.getColor(context.resources, R.color.text_alert_red, null)
        } else {
            ResourcesCompat.getColor(context.resources, R.color.text_main, null)
        }

    @get:Bindable
    val shouldShowReviewRequest: Boolean
        get() = reviewRequestCardRepository.contains(VisitTracker.Screen.BABY_KICKS_COUNTER)

    /**
     * The first matching branch wins, so the order matters. 0→n starts the session and logs MOVE
     * only if none was running. 10→0 clears without a RESET event, while any other drop to 0 logs
     * RESET. 9→10 saves the session. Pairs with equal values, such as 3→3, match no branch and
     * change nothing. An error ends the stream silently.
     */
    fun observeCounter() {
        counter.counterState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                val count = pair.first
                val previousCount = pair.second
                when {
                    // This branch also catches a jump straight from 0 to 10, which then starts the
                    // timer instead of saving a session.
                    count != 0 && previousCount == 0 -> {
                        //0から1が押された場合
                        if (kickCountBackup.startTime == -1L) {
                            firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.MOVE)
                        }
                        startTimerIfNotStarted()
                        updateCount(count)
                    }
                    count == 0 && previousCount == 10 -> {
                        clearCount()
                        updateCount(count)
                    }
                    count == 0 && previousCount != 0 -> {
                        //カウントをリセットした場合
                        firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.RESET)
                        clearCount()
                        updateCount(count)
                    }
                    // The startTime guard keeps saveKickSession from throwing
                    // TimerNotStartedException when no session is recorded.
                    previousCount < count && count == 10 -> {
                        //10まで到達した時
                        firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.MOVE)
                        if (kickCountBackup.startTime != -1L) {
                            saveKickSession()
                        }
                        updateCount(count)
                    }
                    previousCount < count -> {
                        //胎動カウントを進めた場合
                        firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.MOVE)
                        updateCount(count)
                    }
                    count < previousCount -> {
                        //胎動カウント前回に戻した場合
                        firebaseAnalyticsRepository.logBabyKicksAction(FirebaseAnalyticsRepository.BabyKicksAction.UNDO)
                        updateCount(count)
                    }
                }
            }, {
            }).addTo(compositeDisposable)
    }

    /**
     * The animation is requested on every tap, whether or not the store's count changes.
     */
    fun onIncrementClick(view: View) {
        counter.increment()
        listener?.playCircleAnimation()
    }

    /**
     * Only the store is reset. The clearing happens when observeCounter receives the resulting
     * pair.
     */
    fun onResetClick(view: View) {
        counter.reset()
    }

    fun onHistoryClick(view: View) {
        navigator.openBabyKicksHistory(ParentRole.MOTHER)
    }

    fun onDecrementClick(view: View) {
        counter.decrement()
    }

    fun onCounterInfoClick(view: View) {
        listener?.showWarningDialog()
    }

    /**
     * Only the ticking stops. The persisted start time stays, so elapsedMillis keeps growing and
     * restoreCount can resume the session.
     */
    fun stopTimer() {
        timerDisposable?.dispose()
    }

    fun resetCounter() {
        counter.reset()
    }

    /**
     * Today's date is formatted with a resource pattern. When the helper reports a current week,
     * the date and the week are wrapped in a second format string.
     */
    val dateText: String
        get() {
            var dateText =
                DateFormat.format(context.getString(R.string.baby_kicks_counter_date_format), Date())
                    .toString()
            weeksHelper.currentWeek?.let {
                dateText = context.getString(
                    R.string.baby_kicks_counter_date_and_elapsed_weeks_format,
                    dateText,
                    it
                )
            }
            return dateText
        }

    /**
     * The counter is restored only when a session was running. warningShown is not reset here, so
     * the next tick decides whether a warning change fires.
     */
    fun restoreCount() {
        kickCountBackup = BabyKickCountBackupPreferences.load(context)
        if (kickCountBackup.startTime != -1L) {
            counter.initialize(kickCountBackup.count)
            startTimer()
        }
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY_KICKS_COUNTER)
    }

    val shouldShowMie
        get() = mieQuestionsUseCase.shouldShowMie()

    /**
     * CompositeDisposable.clear disposes the subscriptions but still accepts new ones, so
     * observeCounter can be called again after a refresh.
     */
    override fun refresh() {
        listener = null
        timerDisposable?.dispose()
        compositeDisposable.clear()
    }

    /**
     * Thrown by saveKickSession when the stored start time is -1.
     */
    private class TimerNotStartedException : RuntimeException("BabyKicks Counter Timer Not Start")

    /**
     * Inside this class, this nested interface takes precedence over the same-named top-level
     * interface in the package, so listener calls resolve to these methods.
     */
    interface BabyKicksCounterPresenterListener {
        fun onRecorded(dateAndElapsedWeeks: String, elapsedTime: Long)
        fun showWarning()
        fun hideWarning()
        fun playCircleAnimation()
        fun showWarningDialog()
    }
}
