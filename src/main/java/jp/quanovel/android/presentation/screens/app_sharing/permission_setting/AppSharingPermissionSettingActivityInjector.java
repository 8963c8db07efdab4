/*
 * Puts the given AppSharingPermissionSettingRouter into the activity's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission_setting;

public final class AppSharingPermissionSettingActivityInjector {
  public static void injectMembers(AppSharingPermissionSettingActivity target,
      AppSharingPermissionSettingRouter viewModel) {
    target.viewModel = viewModel;
  }
}
