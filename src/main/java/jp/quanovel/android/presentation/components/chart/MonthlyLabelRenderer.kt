/*
 * Draws the x-axis labels for the long spans as bold 11dp month names, and adds a year caption
 * above each January.
 */
package jp.quanovel.android.presentation.components.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.format.DateFormat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import jp.quanovel.android.R
import jp.quanovel.android.util2.SystemDensityUtils
import org.joda.time.LocalDate

class MonthlyLabelRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    context: Context
) : StripedXAxisRenderer(viewPortHandler, xAxis, trans, context) {

    /**
     * One paint serves both the year text and the month text, so they share color, size and bold
     * style.
     */
    private val paint =
        Paint().apply {
            color = ResourcesCompat.getColor(context.resources, R.color.chart_monthly_label_text_color, null)
            textSize = SystemDensityUtils.dpToPixelsInt(11).toFloat()
            isFakeBoldText = true
        }

    override fun drawDateLabel(canvas: Canvas, date: LocalDate, x: Float, y: Float, w: Float) {
        // When date.getMonthOfYear() is 1, a year label is also drawn 20dp above the month label.
        if (date.getMonthOfYear() == 1) {
            canvas.drawText(
                DateFormat.format(
                    context.getString(R.string.chart_year_label),
                    date.toDate()
                ).toString(), x,
                y - SystemDensityUtils.dpToPixels(20F), paint
            )
        }
        // The month label sits 5 pixels above y. This offset is in raw pixels, unlike the
        // density-scaled 20dp offset of the year caption.
        canvas.drawText(
            DateFormat.format(
                context.getString(R.string.chart_month_label),
                date.toDate()
            ).toString(), x, y - 5F, paint
        )
    }
}
