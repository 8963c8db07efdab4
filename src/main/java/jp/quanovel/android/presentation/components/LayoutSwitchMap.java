package jp.quanovel.android.presentation.components;

import jp.quanovel.android.model.Banner.LaunchType;

/**
 * Ordinal-to-case lookup table for switches over {@link LaunchType}.
 */
public final class LayoutSwitchMap {
    /**
     * Indexed by LaunchType ordinal. LP gives 1 and EXTERNAL gives 2. Any other LaunchType reads 0 and
     * matches no case.
     */
    public static final int[] $SwitchMap$jp$quanovel$android$model$Banner$LaunchType = new int[LaunchType.values().length];

    static {
        $SwitchMap$jp$quanovel$android$model$Banner$LaunchType[LaunchType.LP.ordinal()] = 1;
        $SwitchMap$jp$quanovel$android$model$Banner$LaunchType[LaunchType.EXTERNAL.ordinal()] = 2;
    }
}
