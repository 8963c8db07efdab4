/*
 * Three static setters write a CheckBmiViewModel, a DialogFactory and a Context into
 * CheckBmiDialog's viewModel, dialogFragmentHelper and applicationContext fields, with no checks;
 * the dialog class lives in another package.
 */
package jp.quanovel.android.ui.fragment.bmi;

import android.content.Context;

import jp.quanovel.android.bmi.CheckBmiDialog;
import jp.quanovel.android.bmi.CheckBmiViewModel;
import jp.quanovel.android.presentation.helper.DialogFactory;

public final class CheckBmiDialogInjector {

  public static void setPresenter(CheckBmiDialog object, CheckBmiViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(CheckBmiDialog object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(CheckBmiDialog object, Context t) {
    object.applicationContext = t;
  }
}
