/*
 * Assigns a navigator and a ViewModelProvider.Factory straight into a MomAgeEditFragment's fields,
 * one static method each; each call overwrites whatever that field held before.
 */
package jp.quanovel.android.presentation.screens.monageedit;

import androidx.lifecycle.ViewModelProvider;

import jp.quanovel.android.presentation.helper.ActivityNavigator;

public final class MonageEditFieldInjector {
  public static void injectHelper(MomAgeEditFragment target, ActivityNavigator helper) {
    target.navigator = helper;
  }

  public static void injectViewModelFactory(MomAgeEditFragment target, ViewModelProvider.Factory viewModelFactory) {
    target.viewModelFactory = viewModelFactory;
  }
}
