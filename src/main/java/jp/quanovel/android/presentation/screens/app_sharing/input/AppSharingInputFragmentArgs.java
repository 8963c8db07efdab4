/*
 * Passes a fromOpening flag to an AppSharingInputFragment: Builder.build writes it as a boolean in
 * a new argument Bundle, and injectArguments reads it back and delivers it through the fragment's
 * setFromOpening setter.
 */
package jp.quanovel.android.presentation.screens.app_sharing.input;

import android.os.Bundle;

public final class AppSharingInputFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  /**
   * Inject the fragment arguments back into the fragment
   */
  public static void injectArguments(AppSharingInputFragment target) {
    Bundle args = target.getArguments();
    // getBoolean returns false when the key is absent, so a missing flag cannot be told apart from
    // an explicit false.
    boolean __fromOpening = args.getBoolean("fromOpening");
    // checkRequire receives a primitive boolean here, which is boxed on the way in and so is never
    // null.
    checkRequire(__fromOpening, "fromOpening");
    target.setFromOpening(__fromOpening);
  }

  /**
   * Constructs a new builder
   */
  public static Builder builder(boolean fromOpening) {
    return new Builder(fromOpening);
  }

  public static final class Builder {
    private boolean fromOpening;

    private Builder(boolean fromOpening) {
      this.fromOpening = fromOpening;
    }

    public AppSharingInputFragment build() {
      AppSharingInputFragment fragment = new AppSharingInputFragment();
      Bundle __fragmentArguments = new Bundle();
      __fragmentArguments.putBoolean("fromOpening", fromOpening);
      fragment.setArguments(__fragmentArguments);
      return fragment;
    }
  }
}
