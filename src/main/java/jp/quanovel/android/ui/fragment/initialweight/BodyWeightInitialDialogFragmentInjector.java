/*
 * Three static setters fill BodyWeightInitialDialogFragment's fields for its view model, dialog
 * helper and Context; the fragment and view model types come from the initialweight package under
 * l.a, not from this package.
 */
package jp.quanovel.android.ui.fragment.initialweight;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialDialogFragment;
import jp.quanovel.android.l.a.initialweight.BodyWeightInitialViewModel;

/**
 * Assigns dependencies directly to the dialog; setContext writes applicationContext, and null
 * arguments are stored unchecked.
 */
public final class BodyWeightInitialDialogFragmentInjector {

  /**
   * setPresenter fills only viewModel, and the other two setters write different fields, so the
   * order of the three calls does not matter.
   */
  public static void setPresenter(BodyWeightInitialDialogFragment object,
      BodyWeightInitialViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(BodyWeightInitialDialogFragment object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(BodyWeightInitialDialogFragment object, Context t) {
    object.applicationContext = t;
  }
}
