/*
 * Hands an AppSharingConfirmationPresenter to the activity by writing it into the activity's
 * viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.confirmation;

public final class AppSharingConfirmationActivityInjector {
  public static void injectMembers(AppSharingConfirmationActivity target,
      AppSharingConfirmationPresenter presenter) {
    target.viewModel = presenter;
  }
}
