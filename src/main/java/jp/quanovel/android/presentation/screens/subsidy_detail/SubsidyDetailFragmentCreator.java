/*
 * newBuilder puts the url in a Builder, and build writes it into the new fragment's arguments
 * Bundle. readArguments reads it back from that fragment, passes it to checkRequire and assigns it
 * to the url field.
 */
package jp.quanovel.android.presentation.screens.subsidy_detail;

import android.os.Bundle;

/**
 * This builds SubsidyDetailFragment arguments. Build and readArguments must use the same "url"
 * key.
 */
public final class SubsidyDetailFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {

    public final static class Builder {
        private String url;

        private Builder() {
        }

        public SubsidyDetailFragment build() {
            SubsidyDetailFragment fragment = new SubsidyDetailFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * The only way to get a Builder, whose constructor is private; url is not checked here.
     */
    public static SubsidyDetailFragmentCreator.Builder newBuilder(String url) {
        SubsidyDetailFragmentCreator.Builder builder = new SubsidyDetailFragmentCreator.Builder();
        builder.url = url;
        return builder;
    }

    public static void readArguments(SubsidyDetailFragment target) {
        Bundle args = target.getArguments();
        // getString returns null when the key is absent.
        Object url_ = args.getString("url");
        checkRequire(url_, "url");
        // The cast holds because url_ came from getString.
        target.url = (String) url_;
    }

}
