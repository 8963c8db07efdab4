/*
 * setPresenter writes a SubsidyIntroductionViewModel into SubsidyIntroductionFragment's viewModel
 * field; the fragment and view model come from the injectorsG package.
 */
package jp.quanovel.android.ui.fragment.subsidy;

import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionFragment;
import jp.quanovel.android.l.a.injectorsG.SubsidyIntroductionViewModel;

public final class SubsidyIntroductionFragmentInjector {

  public static void setPresenter(SubsidyIntroductionFragment object,
      SubsidyIntroductionViewModel t) {
    object.viewModel = t;
  }
}
