package jp.quanovel.android.webview

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.github.mikephil.charting.data.Entry
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.error.ErrorReason
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.presentation.components.chart.ChartData
import jp.quanovel.android.presentation.components.chart.ChartDataSet
import jp.quanovel.android.presentation.components.chart.ChartPeriod
import jp.quanovel.android.usecase.UserPregnancyLoader
import org.joda.time.LocalDate

/**
 * Parent role picks the data source; subclasses supply loading, chart items and the analytics
 * screen name.
 */
abstract class ChartViewModel<T>(
    private val compositeDisposable: CompositeDisposable,
    private val context: Context,
    protected val errorConverter: BabyErrorResponseMapper,
    val pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    private val userUseCase: UserPregnancyLoader
) : BaseObservable(), Refreshable {

    interface Listener {
        fun onNoData()
        fun onDataLoaded()
        fun showError(title: String?, content: String, cancelable: Boolean)
    }

    class ErrorDialogException(val title: String?, val content: String, val cancelable: Boolean) : RuntimeException()

    var listener: Listener? = null

    protected val brandColor: Int = ResourcesCompat.getColor(context.resources, R.color.brand, null)
    protected val inactiveColor: Int = ResourcesCompat.getColor(context.resources, R.color.birth_kick_chart_term_selector_inactive, null)

    val chartState: ObservableField<ChartData> = ObservableField()
    val dateRange: ObservableField<Pair<LocalDate?, LocalDate?>> = ObservableField()
    val yAxisTicks: ObservableField<List<Int>> = ObservableField()
    /**
     * Kept so a period change can rebuild ChartData without refetching.
     */
    private var chartRenderer: ChartDataSet = ChartDataSet(listOf(), context)
    protected var chartPeriod: ChartPeriod = ChartPeriod.A_WEEK
        set(value) {
            field = value
            // periodが切り替わったからといってchartItemsは変わらない
            chartState.set(ChartData(chartRenderer, value))
            notifyChange()
        }
    var parentType: ParentRole = ParentRole.MOTHER

    fun fetchChartData() {
        // MOTHER reads local data. Other roles first load the user's pregnancy, ignore its value
        // and then fetch remote data.
        when (parentType) {
            ParentRole.MOTHER -> fetchLocalData()
            else -> userUseCase.findUserPregnancy().flatMap {
                fetchFromRemote()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    val lastMenstrualPeriodStartDate = pregnancyInfoRepository.pregnancy
                        .toPregnancyData()
                        ?.lastMenstrualPeriodStartDate
                        ?.let { LocalDate.parse(it) }
                    val finishDate = pregnancyInfoRepository.pregnancy
                        .toPregnancyData()
                        ?.finishDate
                        ?.let { LocalDate.parse(it) }
                    // Without a last menstrual period start date, items are built from today.
                    val items = buildChartItems(list, lastMenstrualPeriodStartDate ?: LocalDate.now())
                    pregnancyInfoRepository.pregnancy.let { p ->
                        val height = p.height
                        val weight = p.weight
                        if (height != null && weight != null) {
                            // Height is divided by 100, as for centimetres. Example: 160 and 55
                            // give 55 / (1.6 * 1.6) ≈ 21.5, so the band adds 13 and the limit is
                            // 68.
                            val bMI = weight / (height / 100 * (height / 100))
                            val weightFor = weight.toInt() + 0
                            // BMIの区分に応じて目安の上限体重を求める
                            val weightAgainst = when {
                                bMI < 18.5 -> weight.toInt() + 15
                                bMI >= 18.5 && bMI < 25 -> weight.toInt() + 13
                                bMI >= 25 && bMI < 30 -> weight.toInt() + 10
                                else -> weight.toInt() + 5
                            }
                            // The ticks are the current weight, the same weight again, and the
                            // upper limit. Nothing is set when height or weight is missing, so
                            // earlier ticks stay.
                            yAxisTicks.set(listOf(weight.toInt(), weightFor, weightAgainst))
                        }
                    }
                    // The renderer must be replaced before chartState is set, so later period
                    // changes use these items.
                    chartRenderer = ChartDataSet(items, context)
                    dateRange.set(Pair(lastMenstrualPeriodStartDate, finishDate))
                    chartState.set(ChartData(chartRenderer, chartPeriod))
                    listener?.onDataLoaded()
                },
                { e ->
                    when (e) {
                        // Matched by equality with this one reason, which means no data rather
                        // than an error dialog.
                        ErrorReason.ErrorReasonOther1 -> listener?.onNoData()
                        is ErrorDialogException -> listener?.showError(e.title, e.content, e.cancelable)
                        else -> listener?.showError(null, context.getString(R.string.error_message_network), false)
                    }
                }
            ).addTo(compositeDisposable)
    }

    protected abstract fun fetchLocalData(): Single<List<T>>
    protected abstract fun fetchFromRemote(): Single<List<T>>

    protected abstract fun buildChartItems(items: List<T>, startDate: LocalDate): List<Entry>

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(createAnalyticsEvent())
    }

    protected abstract fun createAnalyticsEvent(): FirebaseAnalyticsRepository.ScreenName

    override fun refresh() {
        // Results still in flight are dropped and the listener is not called. clear() keeps the
        // container usable, so a later fetch can subscribe again.
        listener = null
        compositeDisposable.clear()
    }
}
