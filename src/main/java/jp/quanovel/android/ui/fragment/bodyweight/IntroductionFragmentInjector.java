package jp.quanovel.android.ui.fragment.bodyweight;

import jp.quanovel.android.bodyweight.ui.IntroductionFragment;
import jp.quanovel.android.bodyweight.ui.IntroductionViewModel;

/**
 * setListener assigns the fragment's viewModel field directly, without any check.
 */
public final class IntroductionFragmentInjector {

  public static void setListener(IntroductionFragment object, IntroductionViewModel t) {
    object.viewModel = t;
  }
}
