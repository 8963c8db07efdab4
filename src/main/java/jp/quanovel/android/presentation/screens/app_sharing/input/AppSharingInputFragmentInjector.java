/*
 * Writes the given AppSharingInputViewModel into the fragment's viewModel field.
 */
package jp.quanovel.android.presentation.screens.app_sharing.input;

public final class AppSharingInputFragmentInjector {
  public static void injectPresenter(AppSharingInputFragment target,
      AppSharingInputViewModel presenter) {
    target.viewModel = presenter;
  }
}
