/*
 * Fills the context and DialogFactory fields of an IconMessageTutorialDialog, one plain assignment
 * each, with null stored as given and calls usable in any order.
 */
package jp.quanovel.android.nav.context;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

/**
 * Field injector for {@link IconMessageTutorialDialog}.
 */
public final class ContextInjector {
  public static void injectContext(IconMessageTutorialDialog target, Context value) {
    target.applicationContext = value;
  }

  public static void injectPresenter(IconMessageTutorialDialog target, DialogFactory value) {
    target.dialogFragmentHelper = value;
  }
}
