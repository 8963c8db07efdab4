/*
 * Sets three fields of an OpeningDialog1Fragment directly: the application Context, the
 * DialogFactory and the OpeningDialog1ViewModel. Despite its name, injectNavigator assigns the
 * viewModel field. Each method is independent of the others.
 */
package jp.quanovel.android.presentation.screens.opening;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

public final class OpeningActivityInjector {
  public static void injectContext(OpeningDialog1Fragment target, Context applicationContext) {
    target.applicationContext = applicationContext;
  }

  public static void injectHelper(OpeningDialog1Fragment target, DialogFactory dialogFragmentHelper) {
    target.dialogFragmentHelper = dialogFragmentHelper;
  }

  public static void injectNavigator(OpeningDialog1Fragment target,
                                     OpeningDialog1ViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
