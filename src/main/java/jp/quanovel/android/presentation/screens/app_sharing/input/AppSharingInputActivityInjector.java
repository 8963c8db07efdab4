/*
 * Stores the given AppSharingInputHelp in the activity's viewModel field, replacing any earlier
 * value.
 */
package jp.quanovel.android.presentation.screens.app_sharing.input;

public final class AppSharingInputActivityInjector {
  public static void injectMembers(AppSharingInputActivity target,
      AppSharingInputHelp viewModel) {
    target.viewModel = viewModel;
  }
}
