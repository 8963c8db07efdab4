/*
 * Supplies the kick chart. It extends ChartViewModel with BabyKick as its record type and provides
 * the local source, the remote source, the analytics screen name and the conversion from kick
 * records to chart entries. The period buttons only set chartPeriod, and the three getters return
 * brandColor for the selected period and inactiveColor for the others.
 */
package jp.quanovel.android.babykicks.chart

import android.content.Context
import android.view.View
import com.github.mikephil.charting.data.Entry
import org.joda.time.Instant
import org.joda.time.LocalDate
import jp.quanovel.android.webview.ChartViewModel
import jp.quanovel.android.usecase.UserPregnancyLoader
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.data.repository.ReminderRepository
import jp.quanovel.android.error.ErrorReason
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.database.RemoteKickRepository
import jp.quanovel.android.interceptor.BabyErrorResponseMapper
import jp.quanovel.android.model.BabyKick
import jp.quanovel.android.presentation.components.chart.ChartPeriod
import jp.quanovel.android.util.datetime.toEpochDay

class BabyKicksChartViewModel(
        private val babyKicksDbRepository: ReminderRepository,
        private val babyKicksRepository: RemoteKickRepository,
        compositeDisposable: io.reactivex.disposables.CompositeDisposable,
        context: Context,
        errorConverter: BabyErrorResponseMapper,
        pregnancyInfoRepository: PregnancyInfoRepository,
        firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
        userUseCase: UserPregnancyLoader) : ChartViewModel<BabyKick>(
        compositeDisposable,
        context,
        errorConverter,
        pregnancyInfoRepository,
        firebaseAnalyticsRepository,
        userUseCase) {

    override fun createAnalyticsEvent(): FirebaseAnalyticsRepository.ScreenName {
        return FirebaseAnalyticsRepository.ScreenName.BABY_KICKS_CHART
    }

    override fun convertToEntries(target: List<BabyKick>, basicDate: LocalDate): List<Entry> {
        return buildChartItems(target, basicDate)
    }

    fun getMonthIndex(): Int {
        return if (chartPeriod === ChartPeriod.A_MONTH) brandColor else inactiveColor
    }

    fun getWeekIndex(): Int {
        return if (chartPeriod === ChartPeriod.A_WEEK) brandColor else inactiveColor
    }

    fun getTwoWeeksIndex(): Int {
        return if (chartPeriod === ChartPeriod.TWO_WEEKS) brandColor else inactiveColor
    }

    /**
     * Clicks only assign chartPeriod; whatever refetch or redraw follows depends on how
     * ChartViewModel handles that assignment.
     */
    fun onMonthButtonClick(view: View) {
        chartPeriod = ChartPeriod.A_MONTH
    }

    fun onWeekButtonClick(view: View) {
        chartPeriod = ChartPeriod.A_WEEK
    }

    fun onTwoWeeksButtonClick(view: View) {
        chartPeriod = ChartPeriod.TWO_WEEKS
    }

    /**
     * 胎動の記録を日ごとにまとめ、各日の最初の記録の長さ（分）をグラフの値にします。
     */
    private fun buildChartItems(bkList: List<BabyKick>,
                                endDate: LocalDate): List<Entry> {
        // 日ごとに開始時刻が最も早い記録を使う
        val stringDateMapBabyKick = bkList
                .groupBy { Instant.ofEpochMilli(it.startTimeMillis).toDateTime().toLocalDate()!! }
                .mapValues { (_, v) -> v.sortedBy { it.startTimeMillis }.first() }
        // Dates come from startTimeMillis in the device's default time zone, and only the earliest
        // record of each day counts. A day whose first record runs from 10:00 to 10:45 gives
        // 2700000 ms / 60000 = 45 at that day's epoch day. Entries keep the order in which each
        // date first appears in the input, since groupBy preserves insertion order.
        return stringDateMapBabyKick.map { (localDate, first) ->
            val span: Float = (first.endTimeMillis - first.startTimeMillis).toFloat() / 60000
            Entry(localDate.toEpochDay(),
                    span)
        }
    }

    override fun fetchLocalData(): io.reactivex.Single<List<BabyKick>> {
        // The local list is passed on as the repository returns it, without the sorting applied to
        // the remote list below.
        return babyKicksDbRepository.observeAll()
    }

    override fun fetchRemoteData(): io.reactivex.Single<List<BabyKick>> {
        // Exceptions thrown inside this map reach the subscriber as the Single's error, which is
        // how ChartViewModel receives both failure cases.
        return babyKicksRepository.fetchKicks()
                .map { response ->
                    if (response.isSuccessful()) {
                        return@map response.body()?.babyKicks
                                ?.map { it.toDomainModel() }
                                ?.sortedBy { it.endTimeMillis }
                                ?: emptyList<BabyKick>()
                    } else {
                        // A 503 maps to ErrorReasonOther1 without parsing the body. Any other
                        // failure code is parsed into an ErrorDialogException that carries the
                        // title, message and unrepairable flag.
                        if (response.code() == 503) {
                            throw ErrorReason.ErrorReasonOther1
                        } else {
                            val error = errorConverter.parseErrorResponse(response.errorBody())
                            throw ChartViewModel.ErrorDialogException(error.title, error.message, error.isUnrepairable)
                        }
                    }
                }
    }
}
