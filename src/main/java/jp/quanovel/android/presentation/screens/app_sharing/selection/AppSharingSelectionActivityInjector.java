/*
 * Places the given SelectionPresenter into the activity's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.selection;

public final class AppSharingSelectionActivityInjector {
  public static void injectMembers(AppSharingSelectionActivity target,
      SelectionPresenter viewModel) {
    target.viewModel = viewModel;
  }
}
