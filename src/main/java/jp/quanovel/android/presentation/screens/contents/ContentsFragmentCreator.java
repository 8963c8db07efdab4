/*
 * Carries a ContentsFragment's url through its arguments Bundle. The Builder writes it under "url"
 * when building, and readArguments reads it back into that fragment's url field.
 */
package jp.quanovel.android.presentation.screens.contents;

import android.os.Bundle;

public final class ContentsFragmentCreator extends com.sys1yagi.fragmentcreator.FragmentCreator {
    /**
     * Reads back the "url" entry written by build(). Renaming the key on only one side breaks the
     * round trip.
     */
    public static void readArguments(ContentsFragment fragment) {
        Bundle _args = fragment.getArguments();
        // getArguments has to be non-null here, as it is for a fragment made by build().
        String url = _args.getString("url");
        checkRequire(url, "url");
        fragment.url = url;
    }

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    public static final class Builder {
        private String url;

        private Builder(String url) {
            this.url = url;
        }

        /**
         * Each call makes a new fragment and Bundle; a null url is stored as given and is passed
         * to checkRequire only when read back.
         */
        public ContentsFragment build() {
            ContentsFragment fragment = new ContentsFragment();
            Bundle _args = new Bundle();
            _args.putString("url", url);
            fragment.setArguments(_args);
            return fragment;
        }
    }
}
