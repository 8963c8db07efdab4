/*
 * setRouter stores the nested NormalWeightViewModel variant of FeedbackDialogViewModel in
 * BodyWeightFeedbackDialogFragment's viewModel field, unchecked.
 */
package jp.quanovel.android.ui.fragment.feedback;

import jp.quanovel.android.l.a.injectorsF.BodyWeightFeedbackDialogFragment;
import jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel;

public final class BodyWeightFeedbackDialogFragmentInjector {

  public static void setRouter(BodyWeightFeedbackDialogFragment object,
      FeedbackDialogViewModel.NormalWeightViewModel t) {
    object.viewModel = t;
  }
}
