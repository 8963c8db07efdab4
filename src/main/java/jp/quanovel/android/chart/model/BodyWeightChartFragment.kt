/*
 * Displays a body weight chart on a view pager page. The chart gets fixed axis bounds when the
 * view is created and is then redrawn whenever the injected view model publishes new values. One
 * callback object bound to the chart listens to each of the view model's chartState, dateRange and
 * yAxisTicks observables; they are registered in onCreateView and removed in onDestroyView, so
 * they live only as long as the view. Loading is triggered in two ways: a one-shot timer started
 * in onResume and cancelled in onPause, and page changes reported through the pager callback. The
 * view model reports back through the listener methods, which open dialogs or dismiss the
 * snackbar.
 */
package jp.quanovel.android.chart.model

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
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentBodyWeightChartBinding
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.presentation.components.chart.QuanoVelChart
import jp.quanovel.android.presentation.components.chart.ChartData
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.webview.ChartViewModel
import jp.quanovel.android.util.datetime.toEpochDay

/**
 * Pager page that shows the body weight chart.
 */
class BodyWeightChartFragment : BaseFragment(), ChartViewModel.Listener, PagerCallback {

    private var snackbar: Snackbar? = null

    /**
     * Pending delayed load started in onResume; each resume cancels and replaces it, and onPause
     * cancels and clears it, so no load fires while the page is paused.
     */
    private var timer: Timer? = null

    /**
     * Kept so onDestroyView can unregister exactly the instances added in onCreateView and drop
     * the chart view each of them holds.
     */
    private var chartDataCallback: Observable.OnPropertyChangedCallback? = null
    private var birthedDateCallback: Observable.OnPropertyChangedCallback? = null
    private var weightChangeCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Filled from the fragment arguments in onAttach before the view model reads it; as a lateinit
     * property, reading it before that throws.
     */
    lateinit var role: ParentRole

    @Inject
    lateinit var viewModel: BodyWeightChartViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the view model is touched below, because viewModel is lateinit and is
        // only filled by this call.
        component().inject(this)

        // Reads the fragment arguments into the fields.
        SecondaryRoleArgs.injectArgs(this)

        // Hands the role to the view model.
        viewModel.parentType = role
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentBodyWeightChartBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val chart = binding.bodyWeightChart
        val Today = LocalDate.now()

        // The Y axis is fixed to 0–200 with 5 units visible at once; each chart data update later
        // widens the visible range to 10.
        chart.yAxisMaximum = 200f
        chart.yAxisMinimum = 0f
        chart.visibleYRange = 5.0f

        // The X axis spans ten years before and after today.
        chart.xAxisMaximum = Today.plusDays(3650).toEpochDay()
        // Bounds use the same toEpochDay unit that the view model gives each entry's x, so both
        // axis ends sit 3650 units from today's value.
        chart.xAxisMinimum = Today.minusDays(3650).toEpochDay()
        chart.setExtraBottomOffset(1.0f)

        val yAxis = chart.getAxisLeft()
        yAxis.setLabelCount(10)
        // Vertical dragging lets the user scroll the narrow visible window across the full 0–200
        // range.
        chart.setDragYEnabled(true)
        chart.invalidate()

        // Data binding callbacks do not replay the current value, so only changes made after this
        // registration reach the chart, such as the fetch that runs after resume.
        chartDataCallback = ChartDataCallback(chart).also { viewModel.chartState.addOnPropertyChangedCallback(it) }
        birthedDateCallback = BirthedDateCallback(chart).also { viewModel.dateRange.addOnPropertyChangedCallback(it) }
        weightChangeCallback = WeightChangeCallback(chart).also { viewModel.yAxisTicks.addOnPropertyChangedCallback(it) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callbacks stops the view model from holding the destroyed chart; the fields
        // are nulled so a repeated call removes nothing.
        chartDataCallback?.let { viewModel.chartState.removeOnPropertyChangedCallback(it) }
        birthedDateCallback?.let { viewModel.dateRange.removeOnPropertyChangedCallback(it) }
        weightChangeCallback?.let { viewModel.yAxisTicks.removeOnPropertyChangedCallback(it) }
        chartDataCallback = null
        birthedDateCallback = null
        weightChangeCallback = null
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.refresh()
    }

    override fun onNoData() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String, unrepairable: Boolean) {
        // Recoverable errors use the message dialog args, and unrepairable ones use the other
        // creator; both get the same title and message.
        if (!unrepairable) {
            val args = ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build()
            showDialog(args)

        } else {
            val dialogFragment = UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build()
            showDialog(dialogFragment)
        }
    }

    override fun onDataLoaded() {
        dismissSnackbar()
    }

    override fun onResume() {
        super.onResume()

        // Loads the chart data shortly after the page is resumed.
        timer?.cancel()
        // The task runs on the Timer's own background thread, so fetchChartData is called off the
        // main thread, 150 ms after resume.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    viewModel.fetchChartData()
                }
            }, 150)
        }
    }

    override fun onPause() {
        // Cancelling before super.onPause stops a load that has not fired yet; Timer.cancel does
        // not interrupt a task that is already running.
        timer?.cancel()
        timer = null
        super.onPause()
    }

    /**
     * The position is not checked, so every page change delivered here tracks a screen view and
     * fetches at once, in addition to the delayed fetch from onResume.
     */
    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.trackScreenView()
        viewModel.fetchChartData()
    }

    override fun onPagerReady(viewPager: ViewPager) {}

    /**
     * Pushes each new ChartData into the chart and decides where to scroll; one instance exists
     * per created view, so its state resets when the view is recreated.
     */
    private class ChartDataCallback internal constructor(private val chart: QuanoVelChart) : Observable.OnPropertyChangedCallback() {

        /**
         * Holds the x value of the last entry the chart was moved to; it is never reset to null
         * once set.
         */
        private var lastAxisValue: Float? = null

        /**
         * Set after the fallback centring on today has run, so that fallback happens at most once
         * per instance.
         */
        private var axisInitialized: Boolean = false

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Both casts are unchecked; a sender that is not an ObservableField holding ChartData
            // throws ClassCastException.
            val data = (sender as ObservableField<*>).get() as ChartData

            val dataSets = data.dataSets

            // This is the final entry of the final data set, or null when there are no data sets
            // or that set is empty.
            val lastEntry = dataSets.lastOrNull()
                    ?.let {
                        it.entryCount
                                .takeIf { size -> size != 0 }
                                ?.let { size -> it.getEntryForIndex(size - 1) }
                    }

            chart.setData(data)
            // Every update resets the visible Y range to 10, replacing the 5 set in onCreateView.
            chart.numOfSeparationBetweenMainLines = 2
            chart.visibleYRange = 10.0f
            chart.chartSpan = data.chartSpan

            // The view moves to the last entry only when its x value differs from the previous
            // one; with no entry ever seen, it moves once to today at 50; otherwise the chart is
            // only redrawn.
            if (lastEntry != null && lastAxisValue != lastEntry.x) {
                // Example: if the last x moves from 100 to 101, the view recentres on the new
                // entry; a later update whose last x is still 101 only redraws.
                chart.centerViewTo(lastEntry.x, lastEntry.y, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
                lastAxisValue = lastEntry.x
            } else if (lastAxisValue == null && !axisInitialized) {
                chart.centerViewTo(LocalDate.now().toEpochDay(), 50f, com.github.mikephil.charting.components.YAxis.AxisDependency.LEFT)
                axisInitialized = true
            } else {
                chart.invalidate()
            }
        }
    }

    /**
     * Copies the dateRange pair into the chart; the first element is the latest menstruation start
     * date and the second is the birth date, read through an unchecked cast.
     */
    private class BirthedDateCallback internal constructor(private val chart: QuanoVelChart) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val pair = (sender as ObservableField<*>).get() as Pair<LocalDate, LocalDate>
            val menstruationStartDate = pair.first
            val birthDate = pair.second

            // This callback does not call invalidate itself, unlike the other two callbacks.
            chart.birthedDate = birthDate
            chart.latestMenstruationStartDate = menstruationStartDate
        }
    }

    /**
     * Needs a list of at least three values, any of which may be null; the first three go to w1,
     * w2 and w3, extra items are ignored, and fewer than three throws IndexOutOfBoundsException.
     */
    private class WeightChangeCallback internal constructor(private val chart: QuanoVelChart) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val weightChanges = (sender as ObservableField<*>).get() as List<Int?>
            chart.w1 = weightChanges[0]
            chart.w2 = weightChanges[1]
            chart.w3 = weightChanges[2]
            chart.invalidate()
        }
    }

    private fun dismissSnackbar() {
        if (snackbar != null) {
            // Only a snackbar for which isShown() is true is dismissed and cleared; otherwise the
            // reference is kept.
            if (snackbar!!.isShown()) {
                snackbar!!.dismiss()
                snackbar = null
            }
        }
    }
}
