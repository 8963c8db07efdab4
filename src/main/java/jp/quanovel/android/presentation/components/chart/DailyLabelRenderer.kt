/*
 * Draws the day-number labels of the x axis and a month caption above them. For each date,
 * drawDateLabel first lets the injected LabelDrawer paint today's highlight, then draws the day of
 * month in the color for today, Saturday, Sunday or any other day. drawLabels runs the base-class
 * drawing, turns the first and last axis entries into UTC dates, and draws one year-month caption
 * for that span 20dp higher.
 */
package jp.quanovel.android.presentation.components.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.format.DateFormat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import jp.quanovel.android.R
import jp.quanovel.android.util.datetime.isSaturday
import jp.quanovel.android.util.datetime.isSunday
import jp.quanovel.android.util2.SystemDensityUtils
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.YearMonth

class DailyLabelRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    context: Context,
    textSize: Float,
    private val highlightRenderer: LabelDrawer
) : StripedXAxisRenderer(viewPortHandler, xAxis, trans, context) {
    /**
     * The text size comes from the constructor, so one class serves both the 8dp daily and the
     * 11dp weekly label styles. The color is reassigned for each label.
     */
    private val dailyPaint = Paint().apply {
        setTextSize(textSize)
        textAlign = Paint.Align.CENTER
    }
    private val normalColor =
        ResourcesCompat.getColor(context.resources, R.color.chart_daily_label_text_color, null)
    private val todayColor =
        ResourcesCompat.getColor(context.resources, R.color.chart_daily_label_text_color_today, null)
    private val saturdayColor =
        ResourcesCompat.getColor(context.resources, R.color.chart_daily_label_text_color_saturday, null)
    private val sundayColor =
        ResourcesCompat.getColor(context.resources, R.color.chart_daily_label_text_color_sunday, null)

    private val monthPaint = Paint().apply {
        color =
            ResourcesCompat.getColor(context.resources, R.color.chart_monthly_label_text_color, null)
        setTextSize(SystemDensityUtils.dpToPixelsInt(11).toFloat())
        isFakeBoldText = true
    }

    override fun drawDateLabel(canvas: Canvas, date: LocalDate, x: Float, y: Float, w: Float) {
        // The highlight is drawn before the text, so the day number is painted over it.
        // dailyPaint.textSize is passed as the box height.
        if (date == LocalDate.now()) {
            highlightRenderer.drawLabel(canvas, w, y, x, dailyPaint.textSize)
        }
        // The order sets the priority: a today that falls on a weekend still gets todayColor.
        dailyPaint.color = when {
            date == LocalDate.now() -> todayColor
            date.isSaturday() -> saturdayColor
            date.isSunday() -> sundayColor
            else -> normalColor
        }
        canvas.drawText(date.getDayOfMonth().toString(), x, y, dailyPaint)
    }

    override fun drawLabels(canvas: Canvas?, y: Float, transformer: MPPointF?) {
        super.drawLabels(canvas, y, transformer)
        canvas ?: return
        // Only the first mEntryCount values of mEntries are current. The x values are day counts,
        // multiplied by millisPerDay to get UTC instants.
        val days = mXAxis.mEntries.take(mXAxis.mEntryCount).map { it.toLong() }
        val left = LocalDate(days.first() * millisPerDay, DateTimeZone.UTC)
        val right = LocalDate(days.last() * millisPerDay, DateTimeZone.UTC)
        drawDateRangeLabel(canvas, y - SystemDensityUtils.dpToPixelsInt(20), left, right)
    }

    private fun drawDateRangeLabel(canvas: Canvas, y: Float, left: LocalDate, right: LocalDate) {
        val late = YearMonth(left)
        val next = YearMonth(right)
        val yearLabel =
            DateFormat.format(context.getString(R.string.chart_year_month_label), left.toDate())
        // When both edges fall in the same YearMonth, only the year-month text is shown. Otherwise
        // the month of the right edge is appended after a tilde, for example for a span from late
        // March to early April.
        val text = if (late == next) yearLabel else {
            val monthLabel =
                DateFormat.format(context.getString(R.string.chart_month_label), right.toDate())
            "${yearLabel}~${monthLabel}"
        }
        // The label is placed 10dp to the right of mViewPortHandler.contentLeft().
        val x1 = mViewPortHandler.contentLeft() + SystemDensityUtils.dpToPixels(10F)
        canvas.drawText(text.toString(), x1, y, monthPaint)
    }
}
