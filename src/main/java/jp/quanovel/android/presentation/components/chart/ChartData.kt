package jp.quanovel.android.presentation.components.chart

import com.github.mikephil.charting.data.LineData

class ChartData(dataSet: ChartDataSet, @Suppress("MemberVisibilityCanBePrivate") val chartSpan: ChartPeriod) :
    LineData(dataSet) {
    init {
        // The passed data set is changed in place, so its line width and circles follow this span.
        dataSet.chartSpan = chartSpan
    }
}
