/*
 * Fills three fields of a CounterResultDialog, each method doing a single assignment with no
 * check, so a null value is stored as given and calls may run in any order. The view model it
 * receives is the counter screen's BabyKicksCounterViewModel.
 */
package jp.quanovel.android.nav.kickscounter;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel;

/**
 * Field injector for {@link CounterResultDialog}.
 */
public final class KicksCounterInjector {
  public static void injectContext(CounterResultDialog target, Context value) {
    target.applicationContext = value;
  }

  public static void injectPresenter(CounterResultDialog target, DialogFactory value) {
    target.dialogFragmentHelper = value;
  }

  public static void injectListener(CounterResultDialog target, BabyKicksCounterViewModel value) {
    target.viewModel = value;
  }
}
