/*
 * Writes a supplied view model straight into a pregnancy fragment's field.
 */
package jp.quanovel.android.presentation.screens.pregnancy;

public final class PregnancyInjector {
  public static void inject(PregnancyFragment target, PregnancyViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
