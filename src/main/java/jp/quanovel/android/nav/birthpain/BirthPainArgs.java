/*
 * Puts a BirthPain into a Bundle as a Parcelable under the key "birthPain", attached to a new
 * BirthPainDeleteDialogFragment, and readArguments reads it back into the fragment's birthPain
 * field. The builder is created only through withBirthPain, so the value is set before build runs.
 */
package jp.quanovel.android.nav.birthpain;

import android.os.Bundle;

import jp.quanovel.android.model.BirthPain;

/**
 * Builds and reads the arguments of {@link BirthPainDeleteDialogFragment}.
 */
public final class BirthPainArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder withBirthPain(BirthPain birthPain) {
    Builder builder = new Builder();
    builder.birthPain = birthPain;
    return builder;
  }

  public static void readArguments(BirthPainDeleteDialogFragment fragment) {
    // Reads the same key that build writes; when no entry exists, null is what checkRequire
    // receives.
    BirthPain argBirthPain = fragment.getArguments().getParcelable("birthPain");
    checkRequire(argBirthPain, "birthPain");
    fragment.birthPain = argBirthPain;
  }

  public static final class Builder {
    private BirthPain birthPain;

    public BirthPainDeleteDialogFragment build() {
      BirthPainDeleteDialogFragment fragment = new BirthPainDeleteDialogFragment();
      Bundle args = new Bundle();
      {
        args.putParcelable("birthPain", this.birthPain);
      }
      fragment.setArguments(args);
      return fragment;
    }

    private Builder() {}
  }
}
