/*
 * Passes the registration screen's date type through fragment arguments. build stores it as a
 * serializable under "mode", and injectArguments, called on the created fragment, casts that entry
 * back and assigns it to the fragment's mode field.
 */
package jp.quanovel.android.presentation.screens.pregnancy_register;

import android.os.Bundle;

import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel;

public final class PregnancyRegisterArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArguments(PregnancyRegisterFragment target) {
    Bundle args = target.getArguments();
    // The cast assumes the entry was written by build, and a missing entry reads as null before
    // the checkRequire call.
    PregnancyDateViewModel.DateType mode = (PregnancyDateViewModel.DateType) args.getSerializable("mode");
    checkRequire(mode, "mode");
    target.mode = mode;
  }

  public static PregnancyRegisterArgsBuilder builder(PregnancyDateViewModel.DateType mode) {
    return new PregnancyRegisterArgsBuilder(mode);
  }

  public static final class PregnancyRegisterArgsBuilder {
    private PregnancyDateViewModel.DateType mode;

    private PregnancyRegisterArgsBuilder(PregnancyDateViewModel.DateType mode) {
      this.mode = mode;
    }

    public PregnancyRegisterFragment build() {
      PregnancyRegisterFragment fragment = new PregnancyRegisterFragment();
      Bundle args = new Bundle();
      args.putSerializable("mode", mode);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
