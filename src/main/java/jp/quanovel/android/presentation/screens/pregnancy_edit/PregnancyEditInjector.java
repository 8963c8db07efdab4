/*
 * Assigns the given edit view model to the edit fragment's field.
 */
package jp.quanovel.android.presentation.screens.pregnancy_edit;

public final class PregnancyEditInjector {
  public static void inject(PregnancyEditFragment target, PregnancyEditViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
