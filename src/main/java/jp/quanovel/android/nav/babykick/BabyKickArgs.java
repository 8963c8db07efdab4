/*
 * Puts a BabyKick into a Bundle as a Parcelable under the key "babyKick", attached to a new
 * DeleteBabyKickDialog, and readArguments reads it back into the dialog's babyKick field. The
 * object the dialog ends up with comes out of the Bundle, not straight from the builder.
 */
package jp.quanovel.android.nav.babykick;

import android.os.Bundle;

import jp.quanovel.android.model.BabyKick;

/**
 * Builds and reads the arguments of {@link DeleteBabyKickDialog}.
 */
public final class BabyKickArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder withBabyKick(BabyKick babyKick) {
    Builder builder = new Builder();
    builder.babyKick = babyKick;
    return builder;
  }

  public static void readArguments(DeleteBabyKickDialog fragment) {
    // Reads the same key that build writes; when no entry exists, null is what checkRequire
    // receives.
    BabyKick argBabyKick = fragment.getArguments().getParcelable("babyKick");
    checkRequire(argBabyKick, "babyKick");
    fragment.babyKick = argBabyKick;
  }

  public static final class Builder {
    private BabyKick babyKick;

    public DeleteBabyKickDialog build() {
      DeleteBabyKickDialog fragment = new DeleteBabyKickDialog();
      Bundle args = new Bundle();
      {
        args.putParcelable("babyKick", this.babyKick);
      }
      fragment.setArguments(args);
      return fragment;
    }

    private Builder() {}
  }
}
