/*
 * Fills three fields of a BabyKicksWarningDialogFragment, each method doing a single assignment
 * with no check, so a null value is stored as given, a repeat call replaces the earlier value, and
 * the calls may run in any order.
 */
package jp.quanovel.android.nav.dialog;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

/**
 * Field injector for {@link BabyKicksWarningDialogFragment}.
 */
public final class DialogInjector {
  public static void injectContext(BabyKicksWarningDialogFragment target, Context value) {
    target.applicationContext = value;
  }

  public static void injectPresenter(BabyKicksWarningDialogFragment target, DialogFactory value) {
    target.dialogFragmentHelper = value;
  }

  public static void injectListener(BabyKicksWarningDialogFragment target,
      BabyKicksWarningViewModel value) {
    target.viewModel = value;
  }
}
