/*
 * Sets the registration fragment's view model field to the supplied instance.
 */
package jp.quanovel.android.presentation.screens.pregnancy_register;

public final class PregnancyRegisterInjector {
  public static void inject(PregnancyRegisterFragment target, PregnancyRegisterViewModel viewModel
      ) {
    target.viewModel = viewModel;
  }
}
