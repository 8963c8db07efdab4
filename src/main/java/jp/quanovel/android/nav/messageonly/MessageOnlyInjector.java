/*
 * Fills three fields of a PhotoSelectDialogFragment, each method doing a single assignment with no
 * check, so a null value is stored as given, a repeat call replaces the earlier value, and the
 * calls may run in any order.
 */
package jp.quanovel.android.nav.messageonly;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

/**
 * Field injector for {@link PhotoSelectDialogFragment}.
 */
public final class MessageOnlyInjector {
  public static void injectContext(PhotoSelectDialogFragment target, Context value) {
    target.applicationContext = value;
  }

  public static void injectPresenter(PhotoSelectDialogFragment target, DialogFactory value) {
    target.dialogFragmentHelper = value;
  }

  public static void injectListener(PhotoSelectDialogFragment target, PhotoSelectViewModel value) {
    target.viewModel = value;
  }
}
