/*
 * Two static tables, each mapping a ChartPeriod ordinal to the same case numbers 1 to 5, both
 * filled in one static initializer.
 */
package jp.quanovel.android.presentation.components.chart;

/**
 * Ordinal-to-case lookup tables for switches over {@link ChartPeriod}.
 */
public final class ChartRangeSwitchMap {
    /**
     * Sized and filled at class initialization: A_WEEK, TWO_WEEKS, A_MONTH, SIX_MONTHS and
     * TEN_MONTHS give 1 to 5 in that order.
     */
    public static final int[] $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange = new int[ChartPeriod.values().length];
    /**
     * Declared final without an initializer, so the static block must assign it exactly once; it
     * is created only after the first table is filled.
     */
    public static final int[] $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange$;

    static {
        // The locals only hold the constants so both tables use the same ordinals. Any ChartPeriod
        // not listed reads 0 in either table.
        ChartPeriod aWeek = ChartPeriod.A_WEEK;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange[aWeek.ordinal()] = 1;
        ChartPeriod twoWeeks = ChartPeriod.TWO_WEEKS;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange[twoWeeks.ordinal()] = 2;
        ChartPeriod aMonth = ChartPeriod.A_MONTH;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange[aMonth.ordinal()] = 3;
        ChartPeriod sixMonths = ChartPeriod.SIX_MONTHS;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange[sixMonths.ordinal()] = 4;
        ChartPeriod tenMonths = ChartPeriod.TEN_MONTHS;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange[tenMonths.ordinal()] = 5;
        // Sized from values() here too, so both arrays have one slot per ChartPeriod constant and
        // the same ordinals map to the same numbers.
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange$ = new int[ChartPeriod.values().length];
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange$[aWeek.ordinal()] = 1;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange$[twoWeeks.ordinal()] = 2;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange$[aMonth.ordinal()] = 3;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange$[sixMonths.ordinal()] = 4;
        $SwitchMap$jp$quanovel$android$presentation$components$chart$ChartRange$[tenMonths.ordinal()] = 5;
    }
}
