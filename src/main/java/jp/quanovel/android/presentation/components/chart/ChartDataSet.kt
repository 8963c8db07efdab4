/*
 * Configures the line data set for the charts. The constructor fixes the colors, hides value text
 * and circle holes, and sets a circle radius of 4.5 and a width of 1. Assigning chartSpan
 * afterwards replaces that width with a density-scaled one and switches circles on or off.
 */
package jp.quanovel.android.presentation.components.chart

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import jp.quanovel.android.R
import jp.quanovel.android.util2.SystemDensityUtils

class ChartDataSet(
    entryList: List<Entry>,
    context: Context
) : LineDataSet(entryList, "") {

    var chartSpan: ChartPeriod = ChartPeriod.A_WEEK
        set(value) {
            field = value
            // Short spans get 0.25dp and the six- and ten-month spans 0.5dp, converted below. The
            // when has no else branch, so any new ChartPeriod value must be added here.
            val lineWidth = when (value) {
                ChartPeriod.A_WEEK -> 0.25F
                ChartPeriod.TWO_WEEKS -> 0.25F
                ChartPeriod.A_MONTH -> 0.25F
                ChartPeriod.SIX_MONTHS -> 0.5F
                ChartPeriod.TEN_MONTHS -> 0.5F
            }
            setLineWidth(SystemDensityUtils.dpToPixels(lineWidth))
            // Circles are drawn only for the week, two-week and month spans.
            setDrawCircles(value != ChartPeriod.SIX_MONTHS && value != ChartPeriod.TEN_MONTHS)
        }

    init {
        setDrawValues(false)
        setDrawCircleHole(false)
        setColor(ResourcesCompat.getColor(context.resources, R.color.chart_line_chart_line_color, null))
        setCircleColor(ResourcesCompat.getColor(context.resources, R.color.chart_line_chart_line_color, null))
        setCircleRadius(4.5F)
        setLineWidth(1F)
    }
}
