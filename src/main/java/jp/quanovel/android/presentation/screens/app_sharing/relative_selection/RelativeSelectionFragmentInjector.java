/*
 * Assigns the given RelativeSelectionViewModel to the fragment's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection;

public final class RelativeSelectionFragmentInjector {
  public static void injectPresenter(RelativeSelectionFragment target,
      RelativeSelectionViewModel presenter) {
    target.viewModel = presenter;
  }
}
