/*
 * Static table that maps each ChartListSwitchView.State ordinal to a small case number, filled
 * once when the class initializes.
 */
package jp.quanovel.android.presentation.components;

/**
 * Ordinal-to-case lookup table for switches over {@link ChartListSwitchView.State}.
 */
public final class ActiveStateSwitchMap {
    /**
     * Sized to the enum's constant count, so CHART_ACTIVE through LIST_INACTIVE read 1 to 4, and
     * any State constant not listed reads 0 and matches no case.
     */
    public static final int[] $SwitchMap$jp$quanovel$android$presentation$components$ChartListSwitchView$State = new int[ChartListSwitchView.State.values().length];

    static {
        $SwitchMap$jp$quanovel$android$presentation$components$ChartListSwitchView$State[ChartListSwitchView.State.CHART_ACTIVE.ordinal()] = 1;
        $SwitchMap$jp$quanovel$android$presentation$components$ChartListSwitchView$State[ChartListSwitchView.State.CHART_INACTIVE.ordinal()] = 2;
        $SwitchMap$jp$quanovel$android$presentation$components$ChartListSwitchView$State[ChartListSwitchView.State.LIST_ACTIVE.ordinal()] = 3;
        $SwitchMap$jp$quanovel$android$presentation$components$ChartListSwitchView$State[ChartListSwitchView.State.LIST_INACTIVE.ordinal()] = 4;
    }
}
