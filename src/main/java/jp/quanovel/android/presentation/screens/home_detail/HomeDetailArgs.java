/*
 * Builds an IconMessageFragment with a url string in its arguments Bundle under "url".
 * readArguments reads that string back, passes it to checkRequire and assigns it to the fragment's
 * url field.
 */
package jp.quanovel.android.presentation.screens.home_detail;

import android.os.Bundle;

public final class HomeDetailArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder(String url) {
        Builder builder = new Builder();
        builder.url = url;
        return builder;
    }

    public static void readArguments(IconMessageFragment fragment) {
        Bundle args = fragment.getArguments();
        // getString returns null if the key is absent, for example on a fragment created without
        // build.
        String url = args.getString("url");
        checkRequire(url, "url");
        fragment.url = url;
    }

    public static final class Builder {
        private String url;

        private Builder() {
        }

        public IconMessageFragment build() {
            IconMessageFragment fragment = new IconMessageFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
