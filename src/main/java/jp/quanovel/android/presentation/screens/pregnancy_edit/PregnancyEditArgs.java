package jp.quanovel.android.presentation.screens.pregnancy_edit;

import android.os.Bundle;

import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel;

public final class PregnancyEditArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArguments(PregnancyEditFragment target) {
    Bundle args = target.getArguments();
    // The key must match the one written in build(); a value of another type fails this cast.
    PregnancyDateViewModel.DateType mode = (PregnancyDateViewModel.DateType) args.getSerializable("mode");
    checkRequire(mode, "mode");
    target.mode = mode;
  }

  public static PregnancyEditArgsBuilder builder(PregnancyDateViewModel.DateType mode) {
    return new PregnancyEditArgsBuilder(mode);
  }

  public static final class PregnancyEditArgsBuilder {
    private PregnancyDateViewModel.DateType mode;

    private PregnancyEditArgsBuilder(PregnancyDateViewModel.DateType mode) {
      this.mode = mode;
    }

    /**
     * Each call yields a new fragment carrying the mode given to builder().
     */
    public PregnancyEditFragment build() {
      PregnancyEditFragment fragment = new PregnancyEditFragment();
      Bundle args = new Bundle();
      args.putSerializable("mode", mode);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
