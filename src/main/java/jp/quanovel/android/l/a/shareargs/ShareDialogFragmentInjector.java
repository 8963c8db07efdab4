/*
 * Writes a ShareViewModel, a DialogFactory, a Context and an RxJava CompositeDisposable straight
 * into ShareDialogFragment's fields, with no checks; setCallback, despite its name, fills
 * compositeDisposable.
 */
package jp.quanovel.android.l.a.shareargs;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

public final class ShareDialogFragmentInjector {

  public static void setPresenter(ShareDialogFragment object, ShareViewModel t) {
    object.viewModel = t;
  }

  public static void setHelper(ShareDialogFragment object, DialogFactory t) {
    object.dialogFragmentHelper = t;
  }

  public static void setContext(ShareDialogFragment object, Context t) {
    object.applicationContext = t;
  }

  public static void setCallback(ShareDialogFragment object, io.reactivex.disposables.CompositeDisposable t) {
    object.compositeDisposable = t;
  }
}
