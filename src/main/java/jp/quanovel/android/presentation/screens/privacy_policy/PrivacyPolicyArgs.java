/*
 * Records which entry point opened the privacy policy screen. build puts the From value in a fresh
 * bundle under "from", and injectArguments reads that key back into the fragment's from field, so
 * both must agree on key and type.
 */
package jp.quanovel.android.presentation.screens.privacy_policy;

import android.os.Bundle;

public final class PrivacyPolicyArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static void injectArguments(PrivacyPolicyFragment target) {
    Bundle args = target.getArguments();
    PrivacyPolicyFragment.From from = (PrivacyPolicyFragment.From) args.getSerializable("from");
    checkRequire(from, "from");
    target.from = from;
  }

  public static PrivacyPolicyArgsBuilder builder(PrivacyPolicyFragment.From from) {
    return new PrivacyPolicyArgsBuilder(from);
  }

  public static final class PrivacyPolicyArgsBuilder {
    private PrivacyPolicyFragment.From from;

    private PrivacyPolicyArgsBuilder(PrivacyPolicyFragment.From from) {
      this.from = from;
    }

    public PrivacyPolicyFragment build() {
      PrivacyPolicyFragment fragment = new PrivacyPolicyFragment();
      Bundle args = new Bundle();
      // A null from is stored as is, and nothing here looks at it until injectArguments calls
      // checkRequire.
      args.putSerializable("from", from);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
