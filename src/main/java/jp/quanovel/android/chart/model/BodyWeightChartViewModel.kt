/*
 * Supplies the body weight chart with data and tab state on top of the shared ChartViewModel base.
 * Local records are read from the record repository and reversed, then mapped to entries whose x
 * is the record date through toEpochDay and whose y is the record value. chartPeriod starts at one
 * month and is changed by the three click handlers, and it decides which tab getter returns the
 * brand color. The chart is visible only when the pregnancy info has both a weight and a height.
 */
package jp.quanovel.android.chart.model

import android.content.Context
import android.view.View
import com.github.mikephil.charting.data.Entry
import org.joda.time.LocalDate
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository.ScreenName
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.RecordRepository
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.presentation.components.chart.ChartPeriod
import jp.quanovel.android.webview.ChartViewModel
import jp.quanovel.android.util.datetime.toEpochDay

/**
 * View model of the body weight chart page.
 */
class BodyWeightChartViewModel(
        private val bodyWeightRepository: RecordRepository,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable,
        context: Context,
        errorConverter: BabyErrorResponseMapper,
        pregnancyInfoRepository: PregnancyInfoRepository,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        userUseCase: UserPregnancyLoader) : ChartViewModel<BodyWeight>(compositeDisposable, context, errorConverter, pregnancyInfoRepository, firebaseAnalyticsRepository, userUseCase) {

    /**
     * Returned by createAnalyticsEvent as the screen name used for tracking.
     */
    private val chartType: ScreenName = ScreenName.BODY_WEIGHT_CHART

    init {
        // Starting on one month means monthlyRange reports the brand color before any tab is
        // clicked.
        chartPeriod = ChartPeriod.A_MONTH
    }

    override fun createAnalyticsEvent(): ScreenName {
        return chartType
    }

    /**
     * basicDate is not read; each entry depends only on its record, using the same x unit as the
     * fragment's axis bounds.
     */
    override fun convertToEntries(target: List<BodyWeight>, basicDate: LocalDate): List<Entry> {
        return target.map {
            Entry(it.date.toEpochDay(), it.value)
        }
    }

    /**
     * @return color of the one-month tab
     */
    val monthlyRange: Int
        get() = if (chartPeriod == ChartPeriod.A_MONTH) {
            // Only the getter matching chartPeriod returns brandColor, so at most one of the three
            // tabs is highlighted at a time.
            brandColor
        } else inactiveColor

    /**
     * @return color of the six-months tab
     */
    val sixMonthsRange: Int
        get() = if (chartPeriod == ChartPeriod.SIX_MONTHS) {
            brandColor
        } else inactiveColor

    /**
     * @return color of the ten-months tab
     */
    val tenMonthsRange: Int
        get() = if (chartPeriod == ChartPeriod.TEN_MONTHS) {
            brandColor
        } else inactiveColor

    val chartVisibility: Int
        get() {
            val pregnancyRepository = pregnancyInfoRepository
            val pregnancyInfo = pregnancyRepository.pregnancy
            // Both weight and height must be non-null to give VISIBLE, and either one missing
            // gives GONE; the repository is read on every access.
            if (pregnancyInfo.weight != null && pregnancyInfo.height != null) {
                return View.VISIBLE
            }
            return View.GONE
        }

    /**
     * Shows one month of the chart.
     *
     * @param view - clicked view
     */
    fun onOneMonthClick(view: View) {
        // Only reassigns chartPeriod; the view argument is not read.
        chartPeriod = ChartPeriod.A_MONTH
    }

    /**
     * Shows six months of the chart.
     *
     * @param view - clicked view
     */
    fun onSixMonthsClick(view: View) {
        chartPeriod = ChartPeriod.SIX_MONTHS
    }

    /**
     * Shows ten months of the chart.
     *
     * @param view - clicked view
     */
    fun onTenMonthsClick(view: View) {
        chartPeriod = ChartPeriod.TEN_MONTHS
    }

    override fun fetchLocalData(): io.reactivex.Single<List<BodyWeight>> {
        // The list is reversed before the base class maps it, so the order observeAll emits is
        // flipped in the chart entries.
        return bodyWeightRepository.observeAll()
                .map { bodyWeights -> bodyWeights.reversed() }
    }

    override fun fetchRemoteData(): io.reactivex.Single<List<BodyWeight>> {
        throw NotImplementedError("An operation is not implemented: 親族・パートナでの読み込みは[BABY-3382]にて実装する")
    }
}
