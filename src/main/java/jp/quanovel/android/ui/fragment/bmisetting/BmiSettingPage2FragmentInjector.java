/*
 * setListener writes the given BmiSettingPage2ViewModel, unchecked, into BmiSettingPage2Fragment's
 * viewModel field; nothing else is injected.
 */
package jp.quanovel.android.ui.fragment.bmisetting;

import jp.quanovel.android.bmisetting.BmiSettingPage2Fragment;
import jp.quanovel.android.bmisetting.BmiSettingPage2ViewModel;

public final class BmiSettingPage2FragmentInjector {

  public static void setListener(BmiSettingPage2Fragment object, BmiSettingPage2ViewModel t) {
    object.viewModel = t;
  }
}
