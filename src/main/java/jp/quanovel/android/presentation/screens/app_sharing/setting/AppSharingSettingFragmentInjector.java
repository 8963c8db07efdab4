/*
 * Writes the given AppSharingSettingViewModel straight into the SettingFragment's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.setting;

public final class AppSharingSettingFragmentInjector {
  public static void inject(SettingFragment target, AppSharingSettingViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
