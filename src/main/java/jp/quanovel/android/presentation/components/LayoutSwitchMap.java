package jp.quanovel.android.presentation.components;

import jp.quanovel.android.model.ad.LinkType;

/**
 * Ordinal-to-case lookup table for switches over {@link LinkType}.
 */
public final class LayoutSwitchMap {
    /**
     * Indexed by LinkType ordinal. LP gives 1 and EXTERNAL gives 2. Any other LinkType reads 0 and
     * matches no case.
     */
    public static final int[] $SwitchMap$jp$quanovel$android$model$ad$LinkType = new int[LinkType.values().length];

    static {
        $SwitchMap$jp$quanovel$android$model$ad$LinkType[LinkType.LP.ordinal()] = 1;
        $SwitchMap$jp$quanovel$android$model$ad$LinkType[LinkType.EXTERNAL.ordinal()] = 2;
    }
}
