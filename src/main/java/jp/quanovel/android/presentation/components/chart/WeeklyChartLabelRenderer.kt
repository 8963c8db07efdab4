/*
 * Draws the label strip of a weekly chart: a background band with a 4 px border strip under it,
 * plus, in the dated variant, week-number texts and thin gap bars at the x positions of visible
 * dates. All three public draw methods first draw the same frame through drawLabelFrame. The
 * paints are built once from color resources and shared by every call. drawWeeklyLabels narrows
 * the visible dates by start date, weekday, week step and month end before drawing.
 */
package jp.quanovel.android.presentation.components.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.utils.Utils
import jp.quanovel.android.R
import jp.quanovel.android.util.datetime.daysBetween
import org.joda.time.LocalDate

/**
 * 週モードでのラベル表示を描画する
 */
class WeeklyChartLabelRenderer(private val context: Context) {

    companion object {

    }

    private val backgroundPaint = Paint().also {
        it.color = ResourcesCompat.getColor(context.resources, R.color.chart_weekly_label_background_color, null)
    }
    private val borderPaint = Paint().also {
        it.color = ResourcesCompat.getColor(context.resources, R.color.chart_weekly_label_border_bottom_color, null)
    }
    private val gapPaint = Paint().also {
        it.color = ResourcesCompat.getColor(context.resources, R.color.chart_weekly_label_gap_color, null)
    }
    private val textPaint = Paint().also {
        it.color = ResourcesCompat.getColor(context.resources, R.color.chart_weekly_label_text_color, null)
        // Text size is 11 dp converted to pixels with the chart library's helper; centered
        // alignment makes the x passed to drawText the middle of the text.
        it.textSize = Utils.convertDpToPixel(11f)
        it.textAlign = Paint.Align.CENTER
    }

    fun drawLabelBackground(c: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        drawLabelFrame(c, left, top, right, bottom)
    }

    private fun drawLabelFrame(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        // The background stops 4 px above bottom so the border strip fits under it without
        // overlap.
        val backgroundRect = RectF(left, top, right, bottom - 4) // -4を区切り用に空けておく
        val borderRect = RectF(left, bottom - 4, right, bottom)

        canvas.drawRect(borderRect, borderPaint)
        canvas.drawRect(backgroundRect, backgroundPaint)
    }

    /**
     * Draws only the label frame, for an axis with no dates to label.
     */
    fun drawWeeklyLabelsWithoutDates(c: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        drawLabelFrame(c, left, top, right, bottom)
    }

    fun drawWeeklyLabels(c: Canvas, left: Float, top: Float, right: Float, bottom: Float,
                         visibleDates: List<StripedXAxisRenderer.XAxisWithValue>,
                         lastMenstruationStartDate: LocalDate,
                         monthEndDate: LocalDate?,
                         labelTextOffset: Float) {
        drawLabelFrame(c, left, top, right, bottom)

        // 週ラベルの文字位置の調整
        val labelCount = visibleDates.size.toFloat()
        // Multiplier for labelTextOffset added to each text's x; for example 15 dates give 0.5, so
        // with an offset of 10 the text sits at posX + 5 + 5.
        val numberOffset = when {
            // 10件以下 -> ずらさない
            labelCount <= 10f -> 0f
            // 20件以下 -> 0.5倍のスケールに調整
            labelCount <= 20f -> 0.5f
            // 30件以下 -> 1倍のスケール
            labelCount <= 30f -> 1f
            // 180件以下 -> 5倍のスケールで調整
            labelCount <= 180f -> 5f
            else -> 10f
        }

        // 週表示のスキップ単位
        val weekSkip = when {
            // 30件以下 -> 全て表示
            labelCount <= 30f -> 1
            // 180件以下 -> 5ずつ表示(「0w, 5w, 10w, ...」)
            labelCount <= 180f -> 5
            // 残り -> 10ずつ表示(「0w, 10w, 20w, ...」)
            else -> 10
        }

        // lastMenstruationStartDate以降で同じ年の要素だけ表示する
        val sameYearDrawnDates = visibleDates.filter {
            // lastMenstruationStartDate <= it.date
            lastMenstruationStartDate <= it.date &&
                // 同じ年であるかどうか
                it.date.getDayOfWeek() == lastMenstruationStartDate.getDayOfWeek()
        }.map {
            // Pairs each kept date with the day count from daysBetween divided by 7 in integer
            // division; this week count is both the label number and what the week step tests.
            daysBetween(it.date, lastMenstruationStartDate) / 7 to it
        }.filter { (weeks, x) ->
            (weekSkip != 1 && weeks % weekSkip == 0L && (monthEndDate == null || x.date <= monthEndDate!!.plusDays(7 * weekSkip))) ||
                (weekSkip == 1 && (monthEndDate == null || x.date <= monthEndDate!!.plusDays(7)))
        }
        for ((weeks, x) in sameYearDrawnDates) {
            val posX = x.posX
            // The gap bar is exactly 4 px wide and ends 4 px above bottom; with labelTextOffset 10
            // it spans posX - 7 to posX - 3.
            val lineRect = RectF(posX - (labelTextOffset + 4) / 2, top, posX - (labelTextOffset - 4) / 2, bottom - 4)

            // monthEndDateより後は文言を出さない
            if (monthEndDate == null || x.date <= monthEndDate) {

                // The baseline sits a third of the text size below the vertical middle so the
                // glyphs look centered; dates kept past monthEndDate get only a gap bar, no text.
                c.drawText(
                    context.getString(R.string.chart_week_label, weeks),
                    posX + 5 + labelTextOffset * numberOffset,
                    (top + bottom) / 2 + textPaint.textSize / 3,
                    textPaint
                )
            }

            c.drawRect(lineRect, gapPaint)
        }
    }
}
