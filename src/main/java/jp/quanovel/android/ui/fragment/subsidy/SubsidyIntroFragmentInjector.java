/*
 * setListener stores the SubsidyIntroViewModel in SubsidyIntroFragment's viewModel field as given,
 * with no check.
 */
package jp.quanovel.android.ui.fragment.subsidy;

import jp.quanovel.android.l.a.injectorsG.SubsidyIntroFragment;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroViewModel;

public final class SubsidyIntroFragmentInjector {

  public static void setListener(SubsidyIntroFragment object, SubsidyIntroViewModel t) {
    object.viewModel = t;
  }
}
