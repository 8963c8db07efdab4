/*
 * Puts the given BirthPainsCounterViewModel into the BirthPainsCounterFragment's viewModel field,
 * replacing any earlier value.
 */
package jp.quanovel.android.presentation.screens.birth_pains.counter;

public final class BirthPainsCounterInjector {
  public static void inject(BirthPainsCounterFragment target, BirthPainsCounterViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
