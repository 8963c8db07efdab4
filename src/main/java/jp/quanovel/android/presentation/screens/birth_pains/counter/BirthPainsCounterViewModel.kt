/*
 * Drives a data-bound start/stop counter. onToggleClick starts or stops the shared timer object,
 * saves the start time to backup preferences, and stores each finished episode as a BirthPain
 * record. The bound getters derive elapsed time, interval text, label and background on each read,
 * and the interval ones query stored records with blockingGet. While running, a 25 ms Rx ticker
 * refreshes the elapsed text and dial angle. The fragment calls restoreBackup on resume, onPause
 * on pause and refresh on destroy.
 */
package jp.quanovel.android.presentation.screens.birth_pains.counter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.util2.DurationFormatter
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.l.b.backup.BirthPainsBackupHelper
import jp.quanovel.android.data.repository.MemoRepository
import jp.quanovel.android.data.repository.SyncTimer
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.BirthPain
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.pref.BirthPainCountBackupPreferences
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.helper.PregnancyWeekHelper
import java.util.Date
import java.util.concurrent.TimeUnit

class BirthPainsCounterViewModel(
        private val compositeDisposable: CompositeDisposable,
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val birthPainCountRepository: SyncTimer,
        private val birthPainsDbRepository: MemoRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        private val birthPainsBackupHelper: BirthPainsBackupHelper,
        private val weeksHelper: PregnancyWeekHelper
) : BaseObservable(), Refreshable {

    private enum class IntervalType { NONE, LAST_TIME, CURRENT }

    /**
     * Null until the first start; after dispose the field stays set, so startTimer checks
     * isDisposed as well as null.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Epoch ms when the current episode began, set on toggle start or from the backup; while null,
     * elapsed reads as 0.
     */
    private var startTimeMillis: Long? = null

    /**
     * Recomputed on every read, so each getter using it runs its own blocking query on the calling
     * thread. While running it subtracts the first record's start from the timer's interval value,
     * e.g. 10:30:00 minus 10:22:00 gives CURRENT 480,000 ms.
     */
    private val intervalInfo: IntervalInfo
        get() {
            val result: IntervalInfo
            if (birthPainCountRepository.isRunning) {
                val memos = birthPainsDbRepository.observeByPregnancy(1).blockingGet()
                // An empty result leaves nothing to measure from, so NONE with 0 is returned.
                result = if (memos.isEmpty()) {
                    IntervalInfo(
                            IntervalType.NONE,
                            0)
                } else {
                    IntervalInfo(
                            IntervalType.CURRENT,
                            birthPainCountRepository.interval - memos[0].startTimeMillis)
                }
            } else {
                val memos = birthPainsDbRepository.observeByPregnancy(2).blockingGet()
                // With fewer than two records there is no pair to subtract; with starts of 10:20
                // in memos[0] and 10:05 in memos[1] the result is LAST_TIME 900,000 ms.
                result = if (memos.size < 2) {
                    IntervalInfo(
                            IntervalType.NONE,
                            0)
                } else {
                    IntervalInfo(
                            IntervalType.LAST_TIME,
                            memos[0].startTimeMillis - memos[1].startTimeMillis)
                }
            }
            return result
        }

    /**
     * The clock is read on each access, so every ticker notification shows a larger value.
     */
    private val elapsedMillis: Long
        get() = if (startTimeMillis != null) System.currentTimeMillis() - startTimeMillis!! else 0

    val toggleLabel: String get() =
        if (!birthPainCountRepository.isRunning) {
            context.getString(R.string.birth_pains_start)
        } else {
            context.getString(R.string.birth_pains_stop)
        }

    val dateText: String
        get() {
            // The date pattern comes from a string resource; the week is added only when the
            // helper returns one.
            var today = DateFormat.format(context.getString(R.string.baby_kicks_counter_date_format), Date()).toString()
            val weeks = weeksHelper.currentWeek
            if (weeks != null) {
                today = context.getString(R.string.baby_kicks_counter_date_and_elapsed_weeks_format, today, weeks)
            }
            return today
        }

    val elapsedText: String get() = DurationFormatter.formatDuration(elapsedMillis)

    val intervalText: String
        get() {
            val interval = intervalInfo
            var text = ""
            when (interval.type) {
                IntervalType.NONE -> text = context.getString(R.string.string_counter_no_interval)
                IntervalType.LAST_TIME, IntervalType.CURRENT -> text = DurationFormatter.formatDuration(interval.time)
            }
            return text
        }

    val backgroundDrawable: Drawable
        get() {
            val interval = intervalInfo
            val drawable: Drawable = when (interval.type) {
                IntervalType.NONE -> ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.counter_notice_normal_background, null))
                // The threshold is 10 × 60 × 1000 = 600,000 ms inclusive: exactly ten minutes gets
                // the alerted color, and one ms more gets the normal one.
                IntervalType.LAST_TIME, IntervalType.CURRENT -> if (interval.time <= 10 * 60 * 1000) {
                    ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.counter_notice_alerted_background, null))
                } else {
                    ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.counter_notice_normal_background, null))
                }
            }
            return drawable
        }

    val intervalLabel: String
        get() {
            val interval = intervalInfo
            var text = ""
            when (interval.type) {
                IntervalType.NONE -> text = context.getString(R.string.interval_from_previous)
                // LAST_TIME and CURRENT share the notice text at or under ten minutes. Above it,
                // stopped shows the last-interval text, while running and NONE show the
                // previous-interval text.
                IntervalType.LAST_TIME -> if (interval.time <= 10 * 60 * 1000) {
                    text = context.getString(R.string.birth_pains_notice)
                } else {
                    text = context.getString(R.string.interval_from_last)
                }
                IntervalType.CURRENT -> if (interval.time <= 10 * 60 * 1000) {
                    text = context.getString(R.string.birth_pains_notice)
                } else {
                    text = context.getString(R.string.interval_from_previous)
                }
            }
            return text
        }

    /**
     * Six degrees per second within the current minute: 75,500 ms elapsed leaves 15,500 ms after
     * the modulo, so 15.5 s × 6 = 93°, wrapping to 0 at each full minute.
     */
    val progressAngle: Float
        get() = 6 * ((elapsedMillis % MINUTE_MILLIS).toFloat() / 1000f)

    fun onMotherProfileClick(view: View) {
        navigator.openBirthPainsList(ParentRole.MOTHER)
    }

    fun onPause() {
        cancelTimer()
    }

    /**
     * The loaded backup is handed to the timer object's setListener. A stored start other than -1
     * restarts the ticker and the elapsed clock. The date and interval fields are notified because
     * they may have changed while paused.
     */
    fun restoreBackup() {
        val backup = BirthPainCountBackupPreferences.load(context)
        birthPainCountRepository.setListener(backup)
        if (backup.startTime != -1L) {
            startTimer()
            startTimeMillis = backup.startTime
        }
        notifyPropertyChanged(BR.dateText)
        notifyPropertyChanged(BR.intervalLabel)
        notifyPropertyChanged(BR.intervalText)
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BIRTH_PAINS_COUNTER)
    }

    private fun startTimer() {
        // Ticks only while the timer object reports running, and never adds a second subscription
        // while one is live.
        if (birthPainCountRepository.isRunning) {
            if (timerDisposable == null || timerDisposable!!.isDisposed) {
                // Switching to the main thread keeps binding notifications there; at 25 ms that is
                // about 40 updates of text and dial per second.
                timerDisposable = Observable.interval(COUNTER_TICK_MILLIS, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            notifyPropertyChanged(BR.elapsedText)
                            notifyPropertyChanged(BR.progressAngle)
                        }
            }
        }
    }

    /**
     * The field is left set, so a later startTimer sees isDisposed and builds a new ticker.
     */
    private fun cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
    }

    @SuppressLint("CheckResult")
    fun onToggleClick(view: View) {
        // Start branch: now becomes both the timer's interval value and the backup start time, so
        // restoreBackup can resume the same episode.
        if (!birthPainCountRepository.isRunning) {
            val now = System.currentTimeMillis()
            val backup = BirthPainCountBackupPreferences.load(context)

            firebaseAnalyticsRepository.logBirthPainsAction(FirebaseAnalyticsRepository.BirthPainsAction.START)

            birthPainCountRepository.interval = now
            startTimer()

            backup.startTime = now
            startTimeMillis = now
            BirthPainCountBackupPreferences.save(context, backup)

            notifyPropertyChanged(BR.dateText)
            notifyPropertyChanged(BR.intervalLabel)
            notifyPropertyChanged(BR.intervalText)
        } else {
            firebaseAnalyticsRepository.logBirthPainsAction(FirebaseAnalyticsRepository.BirthPainsAction.STOP)

            // Stop branch: the ticker and backup are cleared first; the record then takes the
            // timer's interval value as its start and the current time as its end.
            birthPainCountRepository.stop()
            cancelTimer()
            BirthPainCountBackupPreferences.clear(context)

            val birthPainsMemo = BirthPain()
            birthPainsMemo.startTimeMillis = birthPainCountRepository.interval
            birthPainsMemo.endTimeMillis = System.currentTimeMillis()
            // The save completes asynchronously; intervalLabel refreshes and a backup post fires
            // only on success, and the error callback does nothing.
            val disposable = birthPainsDbRepository.save(birthPainsMemo).subscribe(
                    {
                        notifyPropertyChanged(BR.intervalLabel)
                        birthPainsBackupHelper.postBirthPainsBackup()
                    },
                    {})
            // Adding it to compositeDisposable lets refresh cancel a save still pending when the
            // screen is destroyed.
            disposable.addTo(compositeDisposable)
            birthPainCountRepository.start()
        }
        // Notified in both branches because the label follows isRunning.
        notifyPropertyChanged(BR.toggleLabel)
    }

    // Releases the running timer and all pending subscriptions.
    override fun refresh() {
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
        // Unlike dispose, clear leaves the composite usable for saves after a later toggle.
        compositeDisposable.clear()
    }

    /**
     * Holds the interval kind and its length in ms; NONE always carries 0.
     */
    private class IntervalInfo(val type: IntervalType, val time: Long)

    companion object {
        /**
         * Ticker period; MINUTE_MILLIS is the modulus that wraps the dial angle each minute.
         */
        private const val COUNTER_TICK_MILLIS = 25L
        private const val MINUTE_MILLIS = 60000L
    }
}
