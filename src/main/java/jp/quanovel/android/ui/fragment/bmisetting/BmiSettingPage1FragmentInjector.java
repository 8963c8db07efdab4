/*
 * Despite its name, setListener stores the BmiSettingPage1ViewModel in BmiSettingPage1Fragment's
 * viewModel field, unchecked.
 */
package jp.quanovel.android.ui.fragment.bmisetting;

import jp.quanovel.android.bmisetting.BmiSettingPage1Fragment;
import jp.quanovel.android.bmisetting.BmiSettingPage1ViewModel;

public final class BmiSettingPage1FragmentInjector {

  public static void setListener(BmiSettingPage1Fragment object, BmiSettingPage1ViewModel t) {
    object.viewModel = t;
  }
}
