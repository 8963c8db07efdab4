/*
 * Stores the given SettingPresenter in the activity's viewModel field, replacing any earlier
 * value.
 */
package jp.quanovel.android.presentation.screens.app_sharing.setting;

public final class AppSharingSettingInjector {
  public static void inject(AppSharingSettingActivity target, SettingPresenter viewModel) {
    target.viewModel = viewModel;
  }
}
