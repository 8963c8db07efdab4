/*
 * Sets the fragment's viewModel field to the supplied AppSharingConfirmationViewModel, storing
 * whatever reference is passed.
 */
package jp.quanovel.android.presentation.screens.app_sharing.confirmation;

public final class AppSharingConfirmationFragmentInjector {
  public static void injectPresenter(AppSharingConfirmationFragment target,
      AppSharingConfirmationViewModel presenter) {
    target.viewModel = presenter;
  }
}
