/*
 * Sets an OpeningDialog2Fragment's application Context, DialogFactory and OpeningDialog2ViewModel
 * by direct field assignment. The three methods do not depend on one another. The method named
 * injectNavigator writes the viewModel field.
 */
package jp.quanovel.android.presentation.screens.opening;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

public final class OpeningFragmentInjector {
  public static void injectContext(OpeningDialog2Fragment target, Context applicationContext) {
    target.applicationContext = applicationContext;
  }

  public static void injectHelper(OpeningDialog2Fragment target,
                                  DialogFactory dialogFragmentHelper) {
    target.dialogFragmentHelper = dialogFragmentHelper;
  }

  public static void injectNavigator(OpeningDialog2Fragment target,
                                     OpeningDialog2ViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
