/*
 * Builds the rows of the medical check selection screen from locally stored checks for one check
 * period. selectPeriod is the entry point. Given a period, it loads that period. Given null, it
 * derives a pregnancy week from stored pregnancy data and action flags, turns that week into a
 * period and keeps it in selectedPeriod. loadMedicalChecks fetches on the io scheduler and
 * rebuilds the observable items list on the main thread; the guide check runs right after
 * subscribing. Subscriptions go into the shared CompositeDisposable, which refresh clears.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Date
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.repository.localmedicalcheck.MedicalCheckLocalRepository
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.model.PeriodSummary
import jp.quanovel.android.model.PregnancyWeek
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.util2.DateUtils

class MedicalCheckSelectionViewModel2(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val pregnancyInfoRepository: PregnancyInfoRepository,
    private val actionFlagRepository: ActionFlagRepository,
    private val medicalCheckRepository: MedicalCheckLocalRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val compositeDisposable: CompositeDisposable,
) : BaseObservable(),
    Refreshable {

    interface MedicalCheckSelectionListener {
        fun onGuideRequired()
    }

    /**
     * Told by showGuideIfNeeded; when null, the review-prompted flag is still written but no guide
     * is requested.
     */
    var listener: MedicalCheckSelectionListener? = null

    /**
     * Starts at FIRST_PERIOD and changes only in the null branch of selectPeriod, so passing an
     * explicit period leaves it unchanged for trackScreen and for the list of other periods.
     */
    private var selectedPeriod = CheckPeriod.FIRST_PERIOD

    /**
     * buildItems clears this list before refilling it, so each load replaces the rows instead of
     * appending to them.
     */
    val items = ObservableArrayList<CheckSelectionItem>()

    /**
     * Row order: one header for summary.period, then one MedicalCheckItem per check (none when
     * checks is null), then, only with withPeriodSelection, one MedicalCheckItemViewModel and one
     * MedicalCheckSelectionViewModel per period from CheckPeriod.others.
     */
    private fun buildItems(summary: PeriodSummary, withPeriodSelection: Boolean, full: Boolean) {
        items.clear()
        items.add(MedicalCheckSelectionItem(context, summary.period, full))
        summary.checks?.apply {
            items.addAll(
                this.map {
                    MedicalCheckItem(context, navigator, it)
                },
            )
        }
        if (withPeriodSelection) {
            items.add(MedicalCheckItemViewModel())
            val others = CheckPeriod.others(selectedPeriod)
            items.addAll(
                others.map {
                    // blockingGet makes each other period load synchronously, so the list is
                    // finished only after every one of these loads returns.
                    val data = medicalCheckRepository.loadMedicalChecks(it).blockingGet()
                    MedicalCheckSelectionViewModel(
                        navigator,
                        it,
                        data.period,
                    )
                },
            )
        }
    }

    private fun showGuideIfNeeded() {
        val status = actionFlagRepository.observeFlags().blockingGet()
        // When isHidden is true this returns without writing the flag or calling the listener;
        // otherwise the flag is set before the listener is notified.
        if (status.isHidden) return
        actionFlagRepository.setReviewPrompted(true)
        listener?.onGuideRequired()
    }

    private fun loadMedicalChecks(
        period: CheckPeriod,
        withPeriodSelection: Boolean,
        full: Boolean,
    ) {
        // Loads off the main thread but applies the result on the main thread, because changes to
        // items notify bound views.
        medicalCheckRepository.loadMedicalChecks(period)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                buildItems(it, withPeriodSelection, full)
            }
            .addTo(compositeDisposable)
        // Runs right after subscribing rather than after buildItems, so the guide can be requested
        // before the rows appear.
        showGuideIfNeeded()
    }

    override fun refresh() {
        // clear disposes pending loads so a late result no longer rebuilds items, and the
        // container still accepts later subscriptions.
        compositeDisposable.clear()
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenViewWithContent(
            FirebaseAnalyticsRepository.ScreenName.MEDICAL_CHECK_SELECTION,
            selectedPeriod.id
        )
    }

    /**
     * full is false on the explicit-period path; on the null path it is true only when the stored
     * pregnancy data has a dueDate.
     */
    fun selectPeriod(period: CheckPeriod?, withPeriodSelection: Boolean) {
        if (period != null) {
            loadMedicalChecks(period, withPeriodSelection, false)
        } else {
            val pregnancyInfo = pregnancyInfoRepository.pregnancy
            val pregnancyData = pregnancyInfo.toPregnancyData()
            val st = pregnancyData?.lastMenstrualPeriodStartDate
            // If the start date is missing, pregnancyWeek stays null and is passed as null. If
            // PregnancyWeek.from returns null, the week becomes 0.
            val pregnancyWeek = if (st != null) {
                val startOfDay = DateUtils.startOfDay(Date())
                val pregnancyDateFormat =
                    context.getString(R.string.pregnancy_date_format)
                val dueDate =
                    DateUtils.parseDate(st, pregnancyDateFormat)
                PregnancyWeek.from(org.joda.time.LocalDate(dueDate.time), org.joda.time.LocalDate(startOfDay.time))?.week ?: 0
            } else {
                null
            }
            val status = actionFlagRepository.observeFlags().blockingGet()
            val periodFromElapsedWeeks =
                CheckPeriod.medicalCheckFromElapsedWeeks(pregnancyWeek, status.isEnabled)
            selectedPeriod = periodFromElapsedWeeks
            loadMedicalChecks(
                selectedPeriod,
                withPeriodSelection,
                pregnancyInfo.toPregnancyData()?.dueDate != null
            )
        }
    }
}
