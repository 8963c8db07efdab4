/*
 * Carries the edit screen's selection mode through a fragment argument bundle. The builder stores
 * the mode under the key "mode" when it creates the fragment, and injectArguments later reads that
 * key back into the fragment's field, so both sides must use the same key and type.
 */
package jp.quanovel.android.presentation.screens.pregnancy_edit;

import android.os.Bundle;

import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel;

public final class PregnancyEditArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArguments(PregnancyEditFragment target) {
    Bundle args = target.getArguments();
    // If the key is absent, getSerializable yields null, and that null is what gets passed to
    // checkRequire.
    PregnancySelectionViewModel.Mode mode = (PregnancySelectionViewModel.Mode) args.getSerializable("mode");
    checkRequire(mode, "mode");
    target.mode = mode;
  }

  public static PregnancyEditArgsBuilder builder(PregnancySelectionViewModel.Mode mode) {
    return new PregnancyEditArgsBuilder(mode);
  }

  public static final class PregnancyEditArgsBuilder {
    private PregnancySelectionViewModel.Mode mode;

    private PregnancyEditArgsBuilder(PregnancySelectionViewModel.Mode mode) {
      this.mode = mode;
    }

    public PregnancyEditFragment build() {
      PregnancyEditFragment fragment = new PregnancyEditFragment();
      Bundle args = new Bundle();
      args.putSerializable("mode", mode);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
