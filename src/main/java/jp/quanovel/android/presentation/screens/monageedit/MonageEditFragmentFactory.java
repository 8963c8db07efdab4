/*
 * Creates MomAgeEditFragment instances for the fragmentcreator library. build always attaches a
 * new, empty Bundle, so the fragment's getArguments returns a bundle, but injectArguments has
 * nothing to copy from it.
 */
package jp.quanovel.android.presentation.screens.monageedit;

import android.os.Bundle;

public final class MonageEditFragmentFactory extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builder() {
    return new Builder();
  }

  public static void injectArguments(MomAgeEditFragment fragment) {
    // This fragment takes no arguments; the bundle is still fetched.
    fragment.getArguments();
  }

  public static final class Builder {
    /**
     * Private, so builder() is the only way to obtain a Builder.
     */
    private Builder() {
    }

    public MomAgeEditFragment build() {
      MomAgeEditFragment fragment = new MomAgeEditFragment();
      Bundle args_ = new Bundle();
      fragment.setArguments(args_);
      return fragment;
    }
  }
}
