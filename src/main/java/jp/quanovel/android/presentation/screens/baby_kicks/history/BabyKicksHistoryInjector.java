/*
 * Puts the given BabyKicksHistoryViewModel into the BabyKicksHistoryActivity's viewModel field,
 * replacing any earlier value.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.history;

public final class BabyKicksHistoryInjector {
  public static void inject(BabyKicksHistoryActivity target, BabyKicksHistoryViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
