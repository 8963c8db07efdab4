/*
 * Shows the kick chart page. On attach it injects dependencies and role arguments into the view
 * model. On view creation it binds the view model, sets default axis bounds and registers three
 * property callbacks that copy view model state into the QuanoVelChart. The callbacks live only as
 * long as the view and are removed in onDestroyView. Errors from the view model appear as a
 * Snackbar with a reload action or, when unrepairable, as a dialog, and selecting the page in its
 * pager refetches data and logs a screen view.
 */
package jp.quanovel.android.babykicks.chart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.Snackbar
import org.joda.time.LocalDate
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.ChartViewModel
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentBuilder
import jp.quanovel.android.databinding.FragmentBabyKicksChartBinding
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.components.chart.QuanoVelChart
import jp.quanovel.android.presentation.components.chart.ChartData
import jp.quanovel.android.util.datetime.toEpochDay

/**
 * 胎動グラフページのフラグメント。
 */
class BabyKicksChartFragment : BaseFragment(), ChartViewModel.Listener, PagerCallback {
    /**
     * ViewModel.
     */
    lateinit var viewModel: BabyKicksChartViewModel

    /**
     * Snackbar表示。
     */
    private var snackbar: Snackbar? = null

    /**
     * Auto Generated DataBinding class.
     */
    private lateinit var binding: FragmentBabyKicksChartBinding

    /**
     * 親の種別。
     */
    lateinit var role: ParentRole

    /**
     * 現在のビューに登録したコールバック。
     */
    private val registeredCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Order matters here: viewModel and role are lateinit, and the last line reads both, so it
        // must stay after the injection and argument steps.
        component().inject(this)

        RoleFragmentArgs.injectArgs(this)

        viewModel.parentType = role
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Binding the view model lets the layout's expressions read it; the root is inflated
        // without attaching to container, since the returned view is attached by the fragment
        // framework.
        binding = FragmentBabyKicksChartBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val chart = binding.babyKickChart
        val today = LocalDate.now()
        // Y values are kick durations in minutes from the view model; the range is fixed at 0 to
        // 65 and vertical dragging is disabled below, so the axis never scrolls.
        chart.yAxisMaximum = 65f
        chart.yAxisMinimum = 0f

        // 今日の前後5年をX軸の範囲とする
        chart.xAxisMaximum = today.plusDays(1825).toEpochDay()
        // Values are epoch days: if today is epoch day 20000, the range is 18175 to 21825, until
        // ChartDatesObserver replaces it.
        chart.xAxisMinimum = today.minusDays(1825).toEpochDay()

        // 30の位置に基準線を引く
        chart.addLimitLine(com.github.mikephil.charting.components.LimitLine(30f))
        // Y方向へのドラッグを無効にする
        chart.setDragYEnabled(false)
        // Y軸の単位を設定
        chart.unit = chart.getContext().getString(R.string.baby_kicks_chart_y_unit)
        chart.invalidate()
        // Each observer holds this view's chart; registerCallback records the pair so
        // onDestroyView can detach it, otherwise the view model would keep updating a destroyed
        // chart.
        registerCallback(viewModel.chartState, ChartDataObserver(chart))
        registerCallback(viewModel.yAxisTicks, WeightObserver(chart))
        registerCallback(viewModel.dateRange, ChartDatesObserver(chart))

        return binding.root
    }

    /**
     * Stores the observable together with its callback because removal must be made on the same
     * observable instance the callback was added to.
     */
    private fun registerCallback(observable: Observable, callback: Observable.OnPropertyChangedCallback) {
        observable.addOnPropertyChangedCallback(callback)
        registeredCallbacks += observable to callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the list after removal keeps a later onDestroyView from removing the same
        // callbacks twice.
        registeredCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        registeredCallbacks.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is refreshed when the fragment itself is destroyed, not when only its
        // view is.
        viewModel.refresh()
    }

    override fun showError(title: String?,
                           message: String,
                           isUnrepairable: Boolean) {
        // Recoverable errors replace any visible Snackbar with a long one whose reload action
        // calls fetchChartData again; unrepairable errors open a dialog built from the title and
        // message, leaving the Snackbar as it is.
        if (!isUnrepairable) {
            hideSnackbar()
            snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setAction(R.string.reload, View.OnClickListener { viewModel.fetchChartData() })

            snackbar!!.show()
        } else {
            val dialog = UnrepairableErrorDialogFragmentBuilder.newInstance(message)
                    .setTitle(title)
                    .build()

            showDialog(dialog)
        }
    }

    override fun onDataLoaded() {
        // A successful load dismisses the error Snackbar so a stale reload prompt does not stay on
        // screen.
        hideSnackbar()
    }


    /**
     * 表示中のSnackbarを閉じます。
     */
    private fun hideSnackbar() {
        // The reference is cleared only when a shown Snackbar is dismissed; one that has already
        // timed out keeps its reference until showError replaces it.
        if (snackbar != null && snackbar!!.isShown()) {
            snackbar!!.dismiss()
            snackbar = null
        }
    }

    override fun onNoData() {
        // When the view model reports no data, the maintenance dialog is shown rather than an
        // error Snackbar.
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * W1〜W3を更新するObserver.
     */
    private class WeightObserver(private val chart: QuanoVelChart) : Observable.OnPropertyChangedCallback() {

        @SuppressWarnings("unchecked")
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The field must hold a list of at least three values; indices 0, 1 and 2 become w1,
            // w2 and w3, any may be null, and a shorter list throws IndexOutOfBoundsException.
            val observableList = sender as ObservableField<*>
            val values = observableList.get() as List<Int?>

            val w1 = values[0]
            val w2 = values[1]
            val w3 = values[2]

            chart.w1 = w1
            chart.w2 = w2
            chart.w3 = w3
            chart.invalidate()
        }
    }

    /**
     * 生理開始日・出産日とX軸の範囲を更新するObserver
     */
    private class ChartDatesObserver(private val chart: QuanoVelChart) : Observable.OnPropertyChangedCallback() {

        @SuppressWarnings("unchecked")
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val observableList = sender as ObservableField<*>
            // The pair holds the latest menstruation start date first and the birth date second;
            // either may be null.
            val values = observableList.get() as Pair<LocalDate?, LocalDate?>
            val menstruation = values.first
            val birthedDate = values.second
            val today = LocalDate.now()
            chart.latestMenstruationStartDate = menstruation
            chart.birthedDate = birthedDate

            // X軸
            if (menstruation == null) {
                // 生理開始日がない場合は今日の前後5年
                chart.xAxisMaximum = today.plusDays(1825).toEpochDay()
                chart.xAxisMinimum = today.minusDays(1825).toEpochDay()
            } else {
                // 生理開始日から448日後まで、最小値は0.5日手前にずらす
                chart.xAxisMaximum = menstruation.plusDays(448).toEpochDay()
                // Example: a start date of epoch day 19000 gives a range from 18999.5 to 19448, so
                // that date's point sits half a day inside the left edge.
                chart.xAxisMinimum = menstruation.toEpochDay() - 0.5f
            }

            chart.invalidate()
        }
    }

    /**
     * [QuanoVelChart.setData]用データを更新するObserver.
     */
    private class ChartDataObserver(private val chart: QuanoVelChart) : Observable.OnPropertyChangedCallback() {

        /**
         * 初回の表示位置の設定を済ませたかどうか。
         */
        private var chartDrawn: Boolean = false

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val observableList = sender as ObservableField<*>
            val values = observableList.get() as ChartData

            chart.setData(values)
            chart.chartSpan = values.chartSpan

            // Only the first update after this observer is created centres the view on today at y
            // = 30 on the left axis; later updates redraw through notifyDataSetChanged, keeping
            // the user's scroll position. A new observer is made in each onCreateView, so a
            // recreated view centres again.
            if (chartDrawn) {
                chart.notifyDataSetChanged()
            } else {
                chart.centerViewTo(LocalDate.now().toEpochDay(), 30f, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
                chartDrawn = true
            }
        }
    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        // Every time this page becomes selected in the pager, the screen view is logged and the
        // chart data is fetched again.
        viewModel.trackScreenView()
        viewModel.fetchChartData()
    }

    override fun onPagerReady(viewPager: ViewPager) {
        // nop.
    }
}
