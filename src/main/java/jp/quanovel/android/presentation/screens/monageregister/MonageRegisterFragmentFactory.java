/*
 * Creates MomAgeRegisterFragment with a Pregnancy stored as a Parcelable under the "pregnancy"
 * key, and copies it back through setPregnancy. build writes that key even when withPregnancy was
 * never called, so injectArguments then hands null to setPregnancy.
 */
package jp.quanovel.android.presentation.screens.monageregister;

import android.os.Bundle;

import jp.quanovel.android.model.Pregnancy;

public final class MonageRegisterFragmentFactory extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builder() {
    return new Builder();
  }

  public static void injectArguments(MomAgeRegisterFragment fragment) {
    Bundle args_ = fragment.getArguments();
    // The key must match the one written in build, or the fragment receives null.
    fragment.setPregnancy((Pregnancy) args_.getParcelable("pregnancy"));
  }

  public static final class Builder {
    private Pregnancy pregnancy;

    private Builder() {
    }

    public MomAgeRegisterFragment build() {
      MomAgeRegisterFragment fragment = new MomAgeRegisterFragment();
      Bundle args_ = new Bundle();
      args_.putParcelable("pregnancy", pregnancy);
      fragment.setArguments(args_);
      return fragment;
    }

    /**
     * Returns the same Builder so calls can be chained; a later call replaces the earlier value.
     */
    public Builder withPregnancy(Pregnancy pregnancy) {
      this.pregnancy = pregnancy;
      return this;
    }
  }
}
