/*
 * Wraps a LineChart whose x values are epoch days, with three x-axis label renderers and a grid
 * y-axis renderer installed in place of the library ones. Setting chartSpan fixes how many days
 * are visible, installs the matching label renderer and re-centers the view on the point kept in
 * cachedRange, which computeHighlightPoint refreshes during drags. The remaining properties
 * forward to the renderers or axes. Scaling and pinch zoom are turned off, so only dragging moves
 * the view.
 */
package jp.quanovel.android.presentation.components.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import jp.quanovel.android.R
import jp.quanovel.android.util.datetime.toEpochDay
import jp.quanovel.android.util2.SystemDensityUtils
import org.joda.time.LocalDate

class QuanoVelChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs) {

    /**
     * The value is pushed to every label renderer as todayDate, so all three hold it whichever one
     * is installed.
     */
    var latestMenstruationStartDate: LocalDate? = null
        set(value) {
            field = value
            monthlyLabelRenderer.todayDate = value
            dailyLabelRenderer.todayDate = value
            weeklyLabelRenderer.todayDate = value
        }

    var birthedDate: LocalDate? = null
        set(value) {
            field = value
            monthlyLabelRenderer.selectedDate = value
            dailyLabelRenderer.selectedDate = value
            weeklyLabelRenderer.selectedDate = value
        }

    /**
     * Both today-label drawers share this paint, and its center alignment matches the centered day
     * numbers.
     */
    private val todayLabelPaint = Paint().apply {
        color = ResourcesCompat.getColor(context.resources, R.color.chart_daily_label_today_highlighted_color, null)
        textAlign = Paint.Align.CENTER
    }

    private val monthlyLabelRenderer =
        MonthlyLabelRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT), context)
    /**
     * The daily and weekly renderers are the same class and differ only in text size and in the
     * today drawer.
     */
    private val dailyLabelRenderer = DailyLabelRenderer(
        viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT), context,
        SystemDensityUtils.dpToPixelsInt(8).toFloat(),
        TodayHighlightRenderer(todayLabelPaint)
    )
    private val weeklyLabelRenderer = DailyLabelRenderer(
        viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT), context,
        SystemDensityUtils.dpToPixelsInt(11).toFloat(),
        TodayLabelDrawer(todayLabelPaint)
    )

    private val yAxisRenderer = GridYAxisRenderer(
        viewPortHandler, axisLeft, getTransformer(YAxis.AxisDependency.LEFT), context, isDragYEnabled, 5, null
    )

    /**
     * Passing the same value as minimum and maximum pins the visible y range to exactly that
     * height. Null is stored but leaves the chart unchanged.
     */
    var visibleYRange: Float? = null
        set(value) {
            field = value
            if (value == null) return
            setVisibleYRange(value, value, YAxis.AxisDependency.LEFT)
        }

    var chartSpan: ChartPeriod = ChartPeriod.A_WEEK
        set(value) {
            val oldValue = field
            field = value
            // The visible x range is reapplied before the equality check, so assigning the current
            // value again still resets it.
            setVisibleXRange(xSpan, xSpan)
            if (oldValue == value) return
            // For example, switching from A_WEEK to A_MONTH shows 25 days with dailyLabelRenderer,
            // and either long span uses monthlyLabelRenderer.
            val renderer = when (value) {
                ChartPeriod.A_WEEK, ChartPeriod.TWO_WEEKS -> weeklyLabelRenderer
                ChartPeriod.A_MONTH -> dailyLabelRenderer
                ChartPeriod.SIX_MONTHS, ChartPeriod.TEN_MONTHS -> monthlyLabelRenderer
            }
            mXAxisRenderer = renderer
            // Without a cached point, the view centers on today's epoch day. Otherwise it centers
            // on the last remembered center, which keeps the same dates in view across spans.
            val range = cachedRange
            if (range == null) {
                val midPoint = computeHighlightPoint()
                centerViewTo(midPoint.first, midPoint.second, YAxis.AxisDependency.LEFT)
            } else {
                centerViewTo(range.first, range.second, YAxis.AxisDependency.LEFT)
            }
        }

    private var cachedRange: Pair<Float, Float>? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While the chart is not scrolled to either end, keep the parent from stealing the drag
        val isEdge = lowestVisibleX == xAxis.axisMinimum || highestVisibleX == xAxis.axisMaximum
        if (!isEdge) {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    // Refreshes cachedRange on each drag move, so a later span change centers on
                    // the area that was being viewed.
                    computeHighlightPoint()
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    // Center of the visible area, remembered so the view can be re-centered when the span changes
    private fun computeHighlightPoint(): Pair<Float, Float> {
        // Before anything is cached, the x center is today's epoch day rather than the middle of
        // the visible area.
        val xRange = if (cachedRange == null) LocalDate.now().toEpochDay().toFloat() else {
            (highestVisibleX + lowestVisibleX) / 2
        }
        // With no y labels, the y of the first data set's entry at that x is used, or 0 if there
        // is none. With labels, the middle of the first and last label is used; for example, 40
        // and 60 give 50.
        val yRange = when (mAxisLeft.mEntryCount) {
            0 -> {
                data?.dataSets?.firstOrNull()?.getEntriesForXValue(xRange)?.firstOrNull()?.y ?: 0F
            }
            1 -> {
                mAxisLeft.mEntries.first()
            }
            else -> {
                (mAxisLeft.mEntries.first() + mAxisLeft.mEntries[mAxisLeft.mEntryCount - 1]) / 2
            }
        }
        val range = Pair(xRange, yRange)
        cachedRange = range
        return range
    }

    /**
     * Visible width in x units, which are days, for each span.
     */
    private val xSpan
        get() = when (chartSpan) {
            ChartPeriod.A_WEEK -> 7F
            ChartPeriod.TWO_WEEKS -> 14F
            ChartPeriod.A_MONTH -> 25F
            ChartPeriod.SIX_MONTHS -> 150F
            ChartPeriod.TEN_MONTHS -> 300F
        }

    fun addLimitLine(limitLine: LimitLine) {
        // Every limit line added this way is set to a width of 1.5, replacing the width the caller
        // gave it.
        limitLine.setLineWidth(1.5F)
        axisLeft.addLimitLine(limitLine)
    }

    var numOfSeparationBetweenMainLines: Int
        get() = yAxisRenderer.subdivisions
        set(value) {
            yAxisRenderer.subdivisions = value
        }

    var unit: String?
        get() = yAxisRenderer.title
        set(value) {
            yAxisRenderer.title = value
        }

    /**
     * The getter reads yAxisRenderer.anchor, not the stored field, so callers read back whatever
     * the renderer holds.
     */
    var w1: Int? = 40
        get() = yAxisRenderer.anchor
        set(value) {
            field = value
            yAxisRenderer.anchor = value
        }

    var w2: Int? = 50
        get() = yAxisRenderer.rangeMin
        set(value) {
            field = value
            yAxisRenderer.rangeMin = value
        }

    var w3: Int? = 60
        get() = yAxisRenderer.rangeMax
        set(value) {
            field = value
            yAxisRenderer.rangeMax = value
        }

    var xAxisMaximum: Float
        get() = xAxis.axisMaximum
        set(value) {
            xAxis.setAxisMaximum(value)
        }

    var xAxisMinimum: Float
        get() = xAxis.axisMinimum
        set(value) {
            xAxis.setAxisMinimum(value)
        }

    var yAxisMaximum: Float
        get() = axisLeft.axisMaximum
        set(value) {
            axisLeft.setAxisMaximum(value)
        }

    var yAxisMinimum: Float
        get() = axisLeft.axisMinimum
        set(value) {
            axisLeft.setAxisMinimum(value)
        }

    init {
        xAxis.apply {
            // A granularity of 1 keeps the x labels on whole days. The -10 to 10 bounds stay until
            // xAxisMinimum and xAxisMaximum are set.
            setGranularity(1F)
            setLabelCount(25)
            setAxisMinimum(-10F)
            setAxisMaximum(10F)
            setDrawAxisLine(false)
            setDrawGridLines(false)
            setYOffset(28F)
        }
        // The right axis is hidden and pinned to the range 0 to 1.
        axisRight.apply {
            setEnabled(false)
            setAxisMaximum(1F)
            setAxisMinimum(0F)
        }
        axisLeft.apply {
            enableGridDashedLine(8F, 8F, 0F)
            setGridLineWidth(0.7F)
            setGridColor(ResourcesCompat.getColor(context.resources, R.color.chart_y_main_grid_color, null))
            setGranularity(1F)
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawAxisLine(false)
        }
        legend.setEnabled(false)
        description.setEnabled(false)
        // With scaling and pinch zoom off, the visible x range stays at xSpan and only dragging
        // moves it.
        mPinchZoomEnabled = false
        setScaleXEnabled(false)
        setScaleYEnabled(false)
        mDragDecelerationEnabled = false
        background =
            ResourcesCompat.getDrawable(context.resources, R.drawable.rounded_corners_white10, null)
        setExtraTopOffset(28F)
        setExtraBottomOffset(30F)
        mMinOffset = 0F
        // The weekly renderer is installed here because chartSpan already equals A_WEEK, and its
        // setter returns before swapping renderers when the value does not change.
        setVisibleXRange(xSpan, xSpan)
        mXAxisRenderer = weeklyLabelRenderer
        mAxisRendererLeft = yAxisRenderer
    }

    override fun setDragYEnabled(enabled: Boolean) {
        super.setDragYEnabled(enabled)
        // The grid renderer was built with the drag state at construction time, and this override
        // keeps extendGrid following later changes.
        yAxisRenderer.extendGrid = enabled
    }

    override fun setData(data: LineData?) {
        (mChartTouchListener as BarLineChartTouchListener).stopDeceleration()
        super.setData(data)
    }

}
