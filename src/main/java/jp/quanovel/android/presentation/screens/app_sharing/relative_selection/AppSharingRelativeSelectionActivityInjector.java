/*
 * Writes the supplied RelativeSelectionActivityViewModel into the activity's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection;

public final class AppSharingRelativeSelectionActivityInjector {
  public static void injectMembers(AppSharingRelativeSelectionActivity target,
      RelativeSelectionActivityViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
