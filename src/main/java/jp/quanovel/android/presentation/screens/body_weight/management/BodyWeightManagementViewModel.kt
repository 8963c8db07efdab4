/*
 * Backs the body weight screen through data binding and keeps today's entry and the reference date
 * as observable state. loadBodyWeights resets the date to now and fetches entries from that day on
 * the main thread. The date and todayBodyWeight setters fire notifyPropertyChanged, so bound
 * getters such as the visibility, weight, difference, date and pregnancy-week texts are
 * recomputed. Dialog requests go to the fragment through Listener, and navigation goes through the
 * navigator. Every subscription is collected in compositeDisposable, and refresh() clears it
 * together with the listener.
 */
package jp.quanovel.android.presentation.screens.body_weight.management

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.joda.time.LocalDate
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.util2.DateUtils
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.usecase.BodyWeightUseCase
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.model.PregnancyWeek
import jp.quanovel.android.presentation.helper.ActivityNavigator
import java.util.Date

class BodyWeightManagementViewModel @Inject constructor(
    private val actionFlagRepository: ActionFlagRepository,
    private val bodyWeightRepository: RecordRepository,
    private val bodyWeightUseCase: BodyWeightUseCase,
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val pregnancyInfoRepository: PregnancyInfoRepository
) : BaseObservable(), Refreshable {

    /**
     * Set by the fragment and cleared by refresh(); every call uses ?., so events are dropped
     * while it is null.
     */
    var listener: Listener? = null

    // The numbers are the binding ids of the properties that depend on this value.
    private var date: Date = Date()
        set(value) {
            field = value
            notifyPropertyChanged(213)
            notifyPropertyChanged(223)
        }

    // The numbers are the binding ids of the properties that depend on this value.
    private var todayBodyWeight: BodyWeight? = null
        set(value) {
            field = value
            notifyPropertyChanged(119)
            notifyPropertyChanged(77)
            notifyPropertyChanged(28)
            notifyPropertyChanged(27)
            notifyPropertyChanged(226)
        }

    fun onHistoryClick(view: View) {
        navigator.openBodyWeightPost(
            null,
            true
        )
    }

    fun onChartClick(view: View) {
        listener?.onShowAddDialog()
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_SETTING
        )
    }

    fun loadBodyWeights() {
        // The date is reset on each load, so the date and week texts move to the current day
        // together with the fetched entry.
        date = Date()
        val dateTime: LocalDate = LocalDate(date)
        val disposable = bodyWeightRepository.fetchFrom(dateTime)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { todayBodyWeight = if (it.isNotEmpty()) it.first() else null },
                IgnoreErrorConsumer
            )
        disposable.addTo(compositeDisposable)
    }

    fun onViewReady() {
        showRequiredDialog()
    }

    override fun refresh() {
        listener = null
        // clear() disposes the current subscriptions but leaves the CompositeDisposable usable, so
        // later loads can still add to it.
        compositeDisposable.clear()
    }

    fun deleteTodayBodyWeight() {
        todayBodyWeight?.let {
            // A delete error is swallowed through IgnoreErrorConsumer.
            bodyWeightUseCase.deleteBodyWeight(it).subscribe({}, IgnoreErrorConsumer).addTo(compositeDisposable)
        }
        // Set to null right away rather than when the delete finishes, so the bound views switch
        // to the empty state at once.
        todayBodyWeight = null
    }

    @Bindable
    fun getEmptyVisibility(): Int = if (todayBodyWeight == null) View.VISIBLE else View.GONE

    @Bindable
    fun getContentVisibility(): Int = if (todayBodyWeight != null) View.VISIBLE else View.GONE

    @Bindable
    fun getDiffText(): String {
        return with(pregnancyInfoRepository) {
            val weight = pregnancy.weight
            val currentWeight = todayBodyWeight?.value
            // Either value missing gives the no-data text. Otherwise the difference is the current
            // minus the stored pregnancy weight; for example, 52.5 - 50.0 gives 2.5.
            if (weight == null || currentWeight == null) {
                context.getString(R.string.body_weight_management_body_weight_diff_no_data)
            } else {
                context.getString(
                    R.string.body_weight_management_body_weight_diff,
                    currentWeight - weight
                )
            }
        }
    }

    @Bindable
    fun getBodyWeightText(): String {
        // Returns an empty string when no entry is loaded.
        return todayBodyWeight?.run {
            context.getString(R.string.body_weight_value, value)
        } ?: ""
    }

    @Bindable
    fun getDateText(): String {
        return DateFormat.format(
            context.getString(R.string.baby_kicks_counter_date_format),
            date
        ).toString()
    }

    @Bindable
    fun getWeekText(): String {
        val lmpStr = pregnancyInfoRepository.pregnancy.toPregnancyData()?.lastMenstrualPeriodStartDate
        // With no start date, lmp is null and the method returns an empty string.
        val lmp = lmpStr?.let {
            val format = context.getString(R.string.pregnancy_date_format)
            DateUtils.parseDate(lmpStr, format)
        }
        // The week is counted from the start date to date, which is the moment of the last load
        // rather than the current time.
        val week = lmp?.let { PregnancyWeek.from(LocalDate(lmp.time), LocalDate(date.time)) }
        return week?.let {
            context.getString(R.string.body_weight_management_weeks, week.week, week.day)
        } ?: ""
    }

    private fun showRequiredDialog() {
        // blockingGet blocks the caller until the flags arrive; it is called from the fragment's
        // onAttach. When isVisible is true, no dialog is requested.
        if (actionFlagRepository.observeFlags().blockingGet().isVisible) {
            return
        }
        listener?.onShowDefaultDialog()
    }

    /**
     * Passed as the error handler wherever errors are ignored; it does nothing with the error.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
        }
    }

    fun openEditScreen() {
        // Does nothing when no entry is loaded.
        todayBodyWeight?.let {
            navigator.openBodyWeightPost(it)
        }
    }

    fun onAddNewClick(view: View) {
        navigator.openBodyWeightPost()
    }

    fun onHelpClick(view: View) {
        navigator.openBmiCheck()
    }

    interface Listener {
        fun onShowDefaultDialog()
        fun onShowAddDialog()
    }
}
