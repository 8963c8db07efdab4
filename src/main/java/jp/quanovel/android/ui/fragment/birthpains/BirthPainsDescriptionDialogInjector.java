/*
 * Three static setters fill BirthPainsDescriptionDialog's viewModel, dialogFragmentHelper and
 * applicationContext fields with the given view model, DialogFactory and Context; the dialog and
 * view model types come from another package, and no value is checked.
 */
package jp.quanovel.android.ui.fragment.birthpains;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionDialog;
import jp.quanovel.android.l.a.injectors.BirthPainsDescriptionViewModel;

public final class BirthPainsDescriptionDialogInjector {

  public static void setPresenter(BirthPainsDescriptionDialog object,
      BirthPainsDescriptionViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(BirthPainsDescriptionDialog object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(BirthPainsDescriptionDialog object, Context t) {
    object.applicationContext = t;
  }
}
