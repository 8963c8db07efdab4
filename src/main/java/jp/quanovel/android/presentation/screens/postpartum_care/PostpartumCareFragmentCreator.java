/*
 * Creates PostpartumCareFragment with a URL saved under the "url" key of its arguments and copies
 * it back into the fragment's url field. A Builder can only be obtained through builderWithUrl,
 * since its constructor is private. injectArguments must read the same key that build wrote.
 */
package jp.quanovel.android.presentation.screens.postpartum_care;

import android.os.Bundle;

public final class PostpartumCareFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
  public static Builder builderWithUrl(String url) {
    Builder builder = new Builder();
    builder.url = url;
    return builder;
  }

  public static void injectArguments(PostpartumCareFragment fragment) {
    Bundle args_ = fragment.getArguments();
    String url = args_.getString("url");
    // Required-argument check of the argument library.
    checkRequire(url, "url");
    // Assigned only after the required check on the value read from the "url" key.
    fragment.url = url;
  }

  public static final class Builder {
    private String url;

    private Builder() {
    }

    public PostpartumCareFragment build() {
      PostpartumCareFragment fragment = new PostpartumCareFragment();
      Bundle args_ = new Bundle();
      args_.putString("url", url);
      fragment.setArguments(args_);
      return fragment;
    }
  }
}
