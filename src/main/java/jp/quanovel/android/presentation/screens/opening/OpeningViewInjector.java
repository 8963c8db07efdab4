/*
 * Assigns an OpeningViewModel, passed as listener, to an OpeningFragment's viewModel field.
 */
package jp.quanovel.android.presentation.screens.opening;

public final class OpeningViewInjector {
  public static void injectListener(OpeningFragment target, OpeningViewModel listener) {
    target.viewModel = listener;
  }
}
