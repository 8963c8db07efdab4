/*
 * Static table that turns a ParentRole ordinal into a case number from 1 to 6, filled once at
 * class initialization.
 */
package jp.quanovel.android.repository.menu2;

import jp.quanovel.android.model.ParentRole;

/**
 * Ordinal-to-case lookup table for switches over {@link Relationship}.
 */
public final class RelationSwitchMap {
  /**
   * One slot per ParentRole constant: MOTHER 1, PARTNER 2, the two grandmothers 3 and 4, the two
   * grandfathers 5 and 6; any other constant reads 0.
   */
  public static final int[] $SwitchMap$jp$quanovel$android$model$Relationship = new int[ParentRole.values().length];

  static {
    $SwitchMap$jp$quanovel$android$model$Relationship[ParentRole.MOTHER.ordinal()] = 1;
    $SwitchMap$jp$quanovel$android$model$Relationship[ParentRole.PARTNER.ordinal()] = 2;
    $SwitchMap$jp$quanovel$android$model$Relationship[ParentRole.MATERNAL_GRAND_MOTHER.ordinal()] = 3;
    $SwitchMap$jp$quanovel$android$model$Relationship[ParentRole.PATERNAL_GRAND_MOTHER.ordinal()] = 4;
    $SwitchMap$jp$quanovel$android$model$Relationship[ParentRole.MATERNAL_GRAND_FATHER.ordinal()] = 5;
    $SwitchMap$jp$quanovel$android$model$Relationship[ParentRole.PATERNAL_GRAND_FATHER.ordinal()] = 6;
  }
}
