/*
 * Assigns a navigator and a ViewModelProvider.Factory directly to a MomAgeRegisterFragment's
 * fields. There is one static method per field, the methods may be called in either order, and
 * each one replaces the field's previous value.
 */
package jp.quanovel.android.presentation.screens.monageregister;

import androidx.lifecycle.ViewModelProvider;

import jp.quanovel.android.presentation.helper.ActivityNavigator;

public final class MonageRegisterFieldInjector {
  public static void injectHelper(MomAgeRegisterFragment target, ActivityNavigator helper) {
    target.navigator = helper;
  }

  public static void injectViewModelFactory(MomAgeRegisterFragment target,
                                            ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
