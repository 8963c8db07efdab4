/*
 * Writes a ReviewRequestCardViewModel, a DialogFactory and a Context straight into the viewModel,
 * dialogFragmentHelper and applicationContext fields of ReviewRequestCardDialogFragment, one
 * static setter per field, with no checks on the values.
 */
package jp.quanovel.android.l.a.analyticsargs;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

public final class ReviewRequestCardDialogFragmentInjector {

  public static void setPresenter(ReviewRequestCardDialogFragment object,
      ReviewRequestCardViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(ReviewRequestCardDialogFragment object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(ReviewRequestCardDialogFragment object, Context t) {
    object.applicationContext = t;
  }
}
