/*
 * Writes the given SelectionViewModel into the fragment's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.selection;

public final class AppSharingSelectionFragmentInjector {
  public static void injectPresenter(SelectionFragment target, SelectionViewModel presenter) {
    target.viewModel = presenter;
  }
}
