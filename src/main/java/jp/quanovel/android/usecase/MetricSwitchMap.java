/*
 * Static table mapping RecordType ordinals to case numbers: BABY_KICKS 1, BIRTH_PAINS 2, DIARIES
 * 3, BODY_WEIGHT 4, with every other constant reading 0; it is filled once at class
 * initialization.
 */
package jp.quanovel.android.usecase;

import jp.quanovel.android.model.RecordType;

/**
 * Ordinal-to-case lookup table for switches over {@link RecordType}.
 */
public final class MetricSwitchMap {
  public static final int[] $SwitchMap$jp$quanovel$android$model$RecordType = new int[RecordType.values().length];

  static {
    $SwitchMap$jp$quanovel$android$model$RecordType[RecordType.BABY_KICKS.ordinal()] = 1;
    $SwitchMap$jp$quanovel$android$model$RecordType[RecordType.BIRTH_PAINS.ordinal()] = 2;
    $SwitchMap$jp$quanovel$android$model$RecordType[RecordType.DIARIES.ordinal()] = 3;
    $SwitchMap$jp$quanovel$android$model$RecordType[RecordType.BODY_WEIGHT.ordinal()] = 4;
  }
}
