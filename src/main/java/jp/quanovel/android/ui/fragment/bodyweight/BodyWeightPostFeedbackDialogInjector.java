/*
 * setRouter, despite its name, puts the TooMuchIncrementViewModel, a nested type of
 * FeedbackDialogViewModel, into BodyWeightPostFeedbackDialog's viewModel field.
 */
package jp.quanovel.android.ui.fragment.bodyweight;

import jp.quanovel.android.bodyweight.ui.BodyWeightPostFeedbackDialog;
import jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel;

public final class BodyWeightPostFeedbackDialogInjector {

  public static void setRouter(BodyWeightPostFeedbackDialog object,
      FeedbackDialogViewModel.TooMuchIncrementViewModel t) {
    object.viewModel = t;
  }
}
