/*
 * Assigns the given view model to viewModel of the bmisetting BodyWeightManagementFragment, not
 * the bodyweight.ui class of that name.
 */
package jp.quanovel.android.ui.fragment.bmisetting;

import jp.quanovel.android.bmisetting.BodyWeightManagementFragment;
import jp.quanovel.android.bmisetting.BodyWeightManagementViewModel;

public final class BmiSettingFragmentInjector {

  public static void setPresenter(BodyWeightManagementFragment object,
      BodyWeightManagementViewModel t) {
    object.viewModel = t;
  }
}
