/*
 * Fills three fields of an AppSharingPromotionDialog, each method doing a single assignment with
 * no check, so a null value is stored as given, a repeat call replaces the earlier value, and the
 * calls may run in any order.
 */
package jp.quanovel.android.dialog.appsharing.promotion;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

/**
 * Field injector for {@link AppSharingPromotionDialog}.
 */
public final class HelperInjector {
  public static void injectContext(AppSharingPromotionDialog target, Context value) {
    target.applicationContext = value;
  }

  public static void injectPresenter(AppSharingPromotionDialog target, DialogFactory value) {
    target.dialogFragmentHelper = value;
  }

  public static void injectListener(AppSharingPromotionDialog target, AppSharingPromotionViewModel value) {
    target.viewModel = value;
  }
}
