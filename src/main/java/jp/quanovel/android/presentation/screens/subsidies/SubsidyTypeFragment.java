/*
 * Packs a subsidy type into a fragment's argument bundle and later unpacks it onto that fragment.
 * newBuilder captures the type, and build creates a SubsidiesFragment that carries it under the
 * key "subsidyType". readArguments is called on that fragment: it reads the same key back, passes
 * it to checkRequire and casts it into the fragment's field.
 */
package jp.quanovel.android.presentation.screens.subsidies;

import android.os.Bundle;

import jp.quanovel.android.model.SubsidyType;

public final class SubsidyTypeFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {

    public final static class Builder {
        private SubsidyType subsidyType;

        private Builder() {
        }

        public SubsidiesFragment build() {
            SubsidiesFragment fragment = new SubsidiesFragment();
            Bundle args = new Bundle();
            args.putSerializable("subsidyType", subsidyType);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static SubsidyTypeFragment.Builder newBuilder(SubsidyType subsidyType) {
        SubsidyTypeFragment.Builder builder = new SubsidyTypeFragment.Builder();
        builder.subsidyType = subsidyType;
        return builder;
    }

    public static void readArguments(SubsidiesFragment target) {
        Bundle args = target.getArguments();
        // This key must match the one written in build, or the value read here is null.
        Object subsidyType_ = args.getSerializable("subsidyType");
        checkRequire(subsidyType_, "subsidyType");
        target.subsidyType = (SubsidyType) subsidyType_;
    }

}
