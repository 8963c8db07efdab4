/*
 * Writes a RegisterBirthedDateViewModel, a DialogFactory and a Context straight into the
 * viewModel, dialogFragmentHelper and applicationContext fields of RegisterBirthedDateDialog, a
 * type imported from another package; each setter stores its argument unchecked.
 */
package jp.quanovel.android.ui.fragment.birthdate;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateDialog;
import jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateViewModel;

public final class RegisterBirthedDateDialogInjector {

  public static void setPresenter(RegisterBirthedDateDialog object,
      RegisterBirthedDateViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(RegisterBirthedDateDialog object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(RegisterBirthedDateDialog object, Context t) {
    object.applicationContext = t;
  }
}
