/*
 * Carries a Banner to an AdDetailFragment through its argument Bundle: Builder.build stores the
 * banner under "ad" and attaches the Bundle, and injectArguments later reads it back into the
 * fragment's ad field.
 */
package jp.quanovel.android.presentation.screens.ad_detail;

import android.os.Bundle;

import jp.quanovel.android.model.Banner;

public final class AdDetailFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
  /**
   * Inject the fragment arguments back into the fragment
   */
  public static void injectArguments(AdDetailFragment target) {
    Bundle args = target.getArguments();
    // The key must match the one written in build; a missing key yields null, and a fragment with
    // no arguments makes getArguments return null so this line throws a NullPointerException.
    Banner __ad = (Banner) args.getParcelable("ad");
    checkRequire(__ad, "ad");
    target.ad = __ad;
  }

  /**
   * Constructs a new builder
   */
  public static Builder builder(Banner ad) {
    return new Builder(ad);
  }

  public static final class Builder {
    private Banner ad;

    private Builder(Banner ad) {
      this.ad = ad;
    }

    public AdDetailFragment build() {
      AdDetailFragment fragment = new AdDetailFragment();
      Bundle __fragmentArguments = new Bundle();
      __fragmentArguments.putParcelable("ad", ad);
      fragment.setArguments(__fragmentArguments);
      return fragment;
    }
  }
}
