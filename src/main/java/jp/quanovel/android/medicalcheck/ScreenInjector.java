/*
 * Fills three fields of a MedicalCheckIntroductionDialog, each method doing a single assignment
 * with no check, so a null value is stored as given, a repeat call replaces the earlier value, and
 * the calls may run in any order.
 */
package jp.quanovel.android.medicalcheck;

import android.content.Context;

import jp.quanovel.android.presentation.helper.DialogFactory;

/**
 * Field injector for {@link MedicalCheckIntroductionDialog}.
 */
public final class ScreenInjector {
  public static void injectContext(MedicalCheckIntroductionDialog target, Context value) {
    target.applicationContext = value;
  }

  public static void injectPresenter(MedicalCheckIntroductionDialog target, DialogFactory value) {
    target.dialogFragmentHelper = value;
  }

  public static void injectListener(MedicalCheckIntroductionDialog target, MedicalCheckIntroductionViewModel value) {
    target.viewModel = value;
  }
}
