/*
 * Creates PostpartumFragment with a URL stored under the "url" key of its argument Bundle and
 * copies it back into the fragment's url field. builderWithUrl is the only way to get a Builder,
 * so the URL is always set before build. injectArguments reads the key and runs the library's
 * required check before assigning the value.
 */
package jp.quanovel.android.presentation.screens.postpartum;

import android.os.Bundle;

public final class PostpartumFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builderWithUrl(String url) {
    Builder builder = new Builder();
    builder.url = url;
    return builder;
  }

  public static void injectArguments(PostpartumFragment fragment) {
    Bundle args_ = fragment.getArguments();
    String url = args_.getString("url");
    // Required-argument check of the argument library.
    checkRequire(url, "url");
    // Reached only after the required check has passed.
    fragment.url = url;
  }

  public static final class Builder {
    private String url;

    private Builder() {
    }

    public PostpartumFragment build() {
      PostpartumFragment fragment = new PostpartumFragment();
      Bundle args_ = new Bundle();
      args_.putString("url", url);
      fragment.setArguments(args_);
      return fragment;
    }
  }
}
