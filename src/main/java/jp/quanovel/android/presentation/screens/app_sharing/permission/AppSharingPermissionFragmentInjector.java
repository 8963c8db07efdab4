/*
 * Assigns the supplied AppSharingPermissionViewModel to the fragment's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission;

public final class AppSharingPermissionFragmentInjector {
  public static void injectPresenter(AppSharingPermissionFragment target,
      AppSharingPermissionViewModel presenter) {
    target.viewModel = presenter;
  }
}
