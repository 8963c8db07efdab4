/*
 * setListener assigns a BodyWeightManagementViewModel2 to BodyWeightManagementFragment2's
 * viewModel field unchecked; these numbered types differ from the unnumbered pair.
 */
package jp.quanovel.android.ui.fragment.bodyweight;

import jp.quanovel.android.bodyweight.ui.BodyWeightManagementFragment2;
import jp.quanovel.android.bodyweight.ui.BodyWeightManagementViewModel2;

public final class BodyWeightManagementFragment2Injector {

  public static void setListener(BodyWeightManagementFragment2 object,
      BodyWeightManagementViewModel2 t) {
    object.viewModel = t;
  }
}
