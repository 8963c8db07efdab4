/*
 * Sets three dependencies of a BaseDialogFragment by direct field assignment: the application
 * Context, the DialogFactory helper and the typed dialog view model. The methods do not depend on
 * each other, and each one overwrites its field.
 */
package jp.quanovel.android.dialog.base;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

public final class ViewModelInjector<ViewModelType extends DialogViewModel> {
  public static <ViewModelType extends DialogViewModel> void setContext(
      BaseDialogFragment<ViewModelType> fragment, Context application) {
    fragment.applicationContext = application;
  }

  public static <ViewModelType extends DialogViewModel> void setHelper(
      BaseDialogFragment<ViewModelType> fragment, DialogFactory helper) {
    fragment.dialogFragmentHelper = helper;
  }

  public static <ViewModelType extends DialogViewModel> void setViewModel(
      BaseDialogFragment<ViewModelType> fragment, ViewModelType viewModel) {
    fragment.viewModel = viewModel;
  }
}
