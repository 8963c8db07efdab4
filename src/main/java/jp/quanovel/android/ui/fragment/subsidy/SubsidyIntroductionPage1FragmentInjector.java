/*
 * setListener assigns the given SubsidyIntroductionPage1ViewModel to
 * SubsidyIntroductionPage1Fragment's viewModel field, storing null or any instance unchecked.
 */
package jp.quanovel.android.ui.fragment.subsidy;

import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1Fragment;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionPage1ViewModel;

public final class SubsidyIntroductionPage1FragmentInjector {

  public static void setListener(SubsidyIntroductionPage1Fragment object,
      SubsidyIntroductionPage1ViewModel t) {
    object.viewModel = t;
  }
}
