/*
 * Draws an X axis whose entry values are day numbers since the epoch. Subclasses draw the labels
 * through drawDateLabel, and the grid is replaced by alternating day or month stripes. Both
 * drawLabels and renderGridLines rebuild the day list with computeXAxisLabels on each call,
 * placing every day at a fixed pixel step. A list of 100 or more days switches both to a month
 * layout, and todayDate decides whether the overlay draws weekly labels or only its background.
 */
package jp.quanovel.android.presentation.components.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import jp.quanovel.android.R
import jp.quanovel.android.util.datetime.toEpochDay

abstract class StripedXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    protected val context: Context
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    private val stripePaint = Paint().apply {
        color = ResourcesCompat.getColor(context.resources, R.color.chart_stripe_color, null)
    }
    private val overlayRenderer = WeeklyChartLabelRenderer(context)
    protected val millisPerDay = 1000 * 60 * 60 * 24

    var todayDate: LocalDate? = null
    var selectedDate: LocalDate? = null

    private fun computeXAxisLabels(
        xAxis: XAxis,
        trans: Transformer
    ): Pair<List<XAxisWithValue>, Float> {
        val axisEntries = xAxis.mEntries.take(xAxis.mEntryCount)
        // Each value is paired with y 0 so the transformer maps values to pixels in place; even
        // indices then hold pixel x.
        val entries = axisEntries.zip(List(xAxis.mEntryCount) { 0f }).flatMap {
            listOf(it.first, it.second)
        }.toFloatArray()
        trans.pointValuesToPixel(entries)
        val xAxisPositions = entries.filterIndexed { index, _ -> index % 2 == 0 }
        val axisCurrentDates = axisEntries.map { it.toLong() }
        // x1 is pixels and dx whole days per entry step; both need at least two entries and a dx
        // of 1 or more. Example: days 100, 102, 104 at x 50, 150, 250 give xFactor 50, and days 98
        // to 106 are placed from -50 to 350.
        val x1 = (xAxisPositions.last() - xAxisPositions.first()) / (xAxisPositions.size - 1)
        val dx = (axisCurrentDates.last() - axisCurrentDates.first()) / (axisCurrentDates.size - 1)
        // one extra day on each side of the axis entries
        val additionalDatesStart = axisCurrentDates.first() - dx
        val additionalDatesEnd = axisCurrentDates.last() + dx
        val additionalXAxisStart = xAxisPositions.first() - x1
        val xFactor = x1 / dx
        // The range holds every day, not only entry days, and reaches dx days past each end.
        val additionalDates = additionalDatesStart..additionalDatesEnd
        // The Int millisPerDay times the Long day is computed as Long.
        return additionalDates.map { date ->
            val nextDate = LocalDate(millisPerDay * date, DateTimeZone.UTC)
            val xPosition = additionalXAxisStart + (date - additionalDatesStart) * xFactor

            XAxisWithValue(nextDate, xPosition)
        } to xFactor
    }

    override fun drawLabels(canvas: Canvas?, y: Float, info: MPPointF?) {
        canvas ?: return
        val weeklyChartAreaRight = mViewPortHandler.contentRight() + mViewPortHandler.offsetRight()
        val weeklyChartAreaTop = mViewPortHandler.contentTop() // top posY
        val weeklyChartAreaLeft = 0f
        val xAxisHeight = 20f
        val weeklyLabelY = y + xAxisHeight

        val (labels, spaceX) = computeXAxisLabels(mXAxis, mTrans)

        // Month View: only the 15th of each month gets a label
        val visibleLabels = if (labels.size >= 100) {
            // The same 100-day threshold picks month stripes in renderGridLines.
            labels.filter { it.date.getDayOfMonth() == 15 }
        } else {
            labels
        }

        // Draw labels for xAxis
        visibleLabels.forEach {
            drawDateLabel(canvas, it.date, it.posX, y, spaceX)
        }

        val today = todayDate
        if (today != null) {
            // The overlay gets every computed day, not just the labelled ones, and spaceX as one
            // day's width.
            overlayRenderer.drawWeeklyLabels(
                canvas,
                weeklyChartAreaLeft,
                weeklyLabelY,
                weeklyChartAreaRight,
                weeklyChartAreaTop,
                labels,
                today,
                selectedDate,
                spaceX
            )
        } else {
            overlayRenderer.drawLabelBackground(
                canvas,
                weeklyChartAreaLeft,
                weeklyLabelY,
                weeklyChartAreaRight,
                weeklyChartAreaTop
            )
        }
    }

    /**
     * Draws day stripes in place of the base grid lines, without calling the parent.
     */
    override fun renderGridLines(canvas: Canvas?) {
        canvas ?: return
        val (labels, spaceX) = computeXAxisLabels(mXAxis, mTrans)
        // Month View
        if (labels.size >= 100) {
            // Every day of an even-numbered month gets a one-day-wide stripe centred on it, so the
            // stripes merge into a whole-month band, e.g. all of February.
            labels.filter { it.date.getMonthOfYear() % 2 == 0 }.forEach {
                val posX = it.posX
                canvas.drawRect(
                    RectF(
                        posX - spaceX / 2,
                        mViewPortHandler.contentTop(),
                        posX + spaceX / 2,
                        mViewPortHandler.contentBottom() + mViewPortHandler.offsetBottom()
                    ),
                    stripePaint
                )
            }
        // Week or Two Week View
        } else {
            // Draw stripes
            labels.filter { toEpochDay(it.date) % 2 == 0L }.forEach {
                // Even epoch days are striped, so stripes alternate day by day whatever day the
                // range starts on.
                val posX = it.posX
                val left = posX - spaceX / 2
                val right = posX + spaceX / 2
                canvas.drawRect(
                    RectF(
                        left,
                        mViewPortHandler.contentTop(),
                        right,
                        mViewPortHandler.contentBottom() + mViewPortHandler.offsetBottom()
                    ),
                    stripePaint
                )
            }
        }
    }

    /**
     * xpos is the day's pixel centre, pos is the y given to drawLabels, and spaceX is one day's
     * width.
     */
    protected abstract fun drawDateLabel(
        canvas: Canvas,
        date: LocalDate,
        xpos: Float,
        pos: Float,
        spaceX: Float
    )

    /**
     * One day of the range and its pixel x centre.
     */
    data class XAxisWithValue(val date: LocalDate, val posX: Float)
}
