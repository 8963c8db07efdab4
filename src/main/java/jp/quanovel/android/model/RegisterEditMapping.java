package jp.quanovel.android.model;

public final class RegisterEditMapping {
    // Switch index for each RegisterEdit.Mode, keyed by ordinal
    public static final int[] $EnumSwitchMapping$0 = new int[RegisterEdit.Mode.values().length];

    static {
        // Unlisted modes keep the array default 0.
        $EnumSwitchMapping$0[RegisterEdit.Mode.REGISTER.ordinal()] = 1;
        $EnumSwitchMapping$0[RegisterEdit.Mode.EDIT.ordinal()] = 2;
    }
}
