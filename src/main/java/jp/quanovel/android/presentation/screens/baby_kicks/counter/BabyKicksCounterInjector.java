/*
 * Puts the given BabyKicksCounterViewModel2 into the BabyKicksCounterFragment's viewModel field,
 * replacing any earlier value.
 */
package jp.quanovel.android.presentation.screens.baby_kicks.counter;

public final class BabyKicksCounterInjector {
  public static void inject(BabyKicksCounterFragment target, BabyKicksCounterViewModel2 viewModel) {
    target.viewModel = viewModel;
  }
}
