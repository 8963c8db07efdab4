/*
 * Builds a BabyMessageWebViewFragment whose arguments Bundle holds a String under the "url" key,
 * and copies that string back onto the fragment's url field.
 */
package jp.quanovel.android.presentation.screens.baby_message_web_view;

import android.os.Bundle;

public final class BabyMessageWebViewFragmentArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builder(String url) {
    Builder builder = new Builder();
    builder.url = url;
    return builder;
  }

  public static void readUrl(BabyMessageWebViewFragment target) {
    String args = target.getArguments().getString("url");
    // A url that was never put in the Bundle comes back from getString as null, and it reaches
    // checkRequire before the assignment.
    checkRequire(args, "url");
    target.url = args;
  }

  public static final class Builder {
    private String url;

    private Builder() {
    }

    public BabyMessageWebViewFragment build() {
      BabyMessageWebViewFragment newInstance = new BabyMessageWebViewFragment();
      Bundle bundle = new Bundle();
      bundle.putString("url", this.url);
      newInstance.setArguments(bundle);
      return newInstance;
    }
  }
}
