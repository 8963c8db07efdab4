/*
 * Lists the chart time spans, from one week up to ten months.
 */
package jp.quanovel.android.presentation.components.chart

enum class ChartPeriod {
    A_WEEK, TWO_WEEKS, A_MONTH, SIX_MONTHS, TEN_MONTHS
}
