package jp.quanovel.android.presentation.components.chart;

/**
 * Ordinal-to-case lookup table for switches over {@link ChartPeriod}.
 */
public final class ChartRangeMap {
    /**
     * Indexed by ChartPeriod ordinal. A_WEEK through TEN_MONTHS give 1 to 5, and any other constant
     * reads 0. This array is separate from ChartRangeSwitchMap's tables.
     */
    public static final int[] $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartPeriod = new int[ChartPeriod.values().length];

    static {
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartPeriod[ChartPeriod.A_WEEK.ordinal()] = 1;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartPeriod[ChartPeriod.TWO_WEEKS.ordinal()] = 2;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartPeriod[ChartPeriod.A_MONTH.ordinal()] = 3;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartPeriod[ChartPeriod.SIX_MONTHS.ordinal()] = 4;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartPeriod[ChartPeriod.TEN_MONTHS.ordinal()] = 5;
    }
}
