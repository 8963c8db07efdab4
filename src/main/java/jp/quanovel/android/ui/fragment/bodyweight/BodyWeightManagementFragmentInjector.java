/*
 * setPresenter stores a BodyWeightManagementViewModel in the viewModel field of the bodyweight.ui
 * BodyWeightManagementFragment, not the bmisetting class of that name.
 */
package jp.quanovel.android.ui.fragment.bodyweight;

import jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel;

public final class BodyWeightManagementFragmentInjector {

  public static void setPresenter(BodyWeightManagementFragment object,
      BodyWeightManagementViewModel t) {
    object.viewModel = t;
  }
}
