/*
 * Carries a TermsFragment.Source into a TermsFragment's arguments under the key "from" and reads
 * it back into the fragment's from field. Callers chain newBuilder, the optional setOrigin and
 * build; readArguments runs later on the built fragment.
 */
package jp.quanovel.android.presentation.screens.terms;

import android.os.Bundle;

public final class TermsFragment2 extends com.sys1yagi.fragmentcreator.FragmentCreator {

    public final static class Builder {
        private TermsFragment.Source origin;

        private Builder() {
        }

        public TermsFragment build() {
            TermsFragment fragment = new TermsFragment();
            Bundle args = new Bundle();
            args.putSerializable("from", origin);
            fragment.setArguments(args);
            return fragment;
        }

        public Builder setOrigin(TermsFragment.Source origin) {
            this.origin = origin;
            return this;
        }
    }

    public static TermsFragment2.Builder newBuilder() {
        return new TermsFragment2.Builder();
    }

    public static void readArguments(TermsFragment target) {
        Bundle args = target.getArguments();
        // There is no presence check: if setOrigin was never called, null was stored and is read
        // back as null.
        target.from = (TermsFragment.Source)args.getSerializable("from");
    }

}
