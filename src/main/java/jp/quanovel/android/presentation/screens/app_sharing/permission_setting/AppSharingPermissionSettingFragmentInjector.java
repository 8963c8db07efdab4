/*
 * Stores the given AppSharingPermissionSettingViewModel in the fragment's viewModel field,
 * overwriting any earlier reference.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission_setting;

public final class AppSharingPermissionSettingFragmentInjector {
  public static void injectPresenter(AppSharingPermissionSettingFragment target,
      AppSharingPermissionSettingViewModel presenter) {
    target.viewModel = presenter;
  }
}
