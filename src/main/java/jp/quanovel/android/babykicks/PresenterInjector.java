/*
 * Fills three fields of a BabyKicksDescriptionDialog, each method doing a single assignment with
 * no check, so a null value is stored as given, a repeat call replaces the earlier value, and the
 * calls may run in any order.
 */
package jp.quanovel.android.babykicks;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

/**
 * Field injector for {@link BabyKicksDescriptionDialog}.
 */
public final class PresenterInjector {
  public static void injectContext(BabyKicksDescriptionDialog target, Context value) {
    target.applicationContext = value;
  }

  public static void injectPresenter(BabyKicksDescriptionDialog target, DialogFactory value) {
    target.dialogFragmentHelper = value;
  }

  public static void injectListener(BabyKicksDescriptionDialog target, BabyKicksDescriptionViewModel value) {
    target.viewModel = value;
  }
}
