/*
 * Packs a URL and a page id into a Bundle when a BmiWebFragment is built, and unpacks them onto
 * that fragment later. newBuilder holds both values, Builder.build stores them under "url" and
 * "pageId", and readArguments reads those same keys, so the key strings must stay identical on
 * both sides.
 */
package jp.quanovel.android.presentation.screens.body_weight.bmi_check;

import android.os.Bundle;

public final class BmiCheckFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static void readArguments(BmiWebFragment fragment) {
        // getArguments is null unless arguments were set, as build does, so calling this on a
        // fragment built another way fails at the first read.
        Bundle _args = fragment.getArguments();
        String url = _args.getString("url");
        checkRequire(url, "url");
        fragment.url = url;
        // getInt gives 0 when the key is absent, so a missing pageId reads as 0 rather than null.
        int pageId = _args.getInt("pageId");
        checkRequire(pageId, "pageId");
        fragment.setPageId(pageId);
    }

    public static Builder newBuilder(String url, int pageId) {
        return new Builder(url, pageId);
    }

    public static final class Builder {
        private String url;
        private int pageId;

        private Builder(String url, int pageId) {
            this.url = url;
            this.pageId = pageId;
        }

        public BmiWebFragment build() {
            BmiWebFragment fragment = new BmiWebFragment();
            Bundle _args = new Bundle();
            _args.putString("url", url);
            _args.putInt("pageId", pageId);
            fragment.setArguments(_args);
            return fragment;
        }
    }
}
