/*
 * Writes a ReviewRequestCardViewModel, a DialogFactory and a Context straight into the viewModel,
 * dialogFragmentHelper and applicationContext fields of ReviewRequestDoneDialogFragment; the done
 * dialog takes the same view model type as the card dialog.
 */
package jp.quanovel.android.l.a.screenargs;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

public final class ReviewRequestDoneDialogFragmentInjector {

  public static void setPresenter(ReviewRequestDoneDialogFragment object,
      ReviewRequestCardViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(ReviewRequestDoneDialogFragment object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(ReviewRequestDoneDialogFragment object, Context t) {
    object.applicationContext = t;
  }
}
