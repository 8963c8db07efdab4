/*
 * Passes a CheckPeriod and a top flag to a MedicalCheckSelectionFragment through its arguments
 * Bundle. top is given to newBuilder, while medicalCheckType is optional and set through its own
 * Builder method. build writes both values. readArguments reads them back, handing
 * medicalCheckType to setMedicalCheckType with no checkRequire, and handing top to setTop after
 * one.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection;

import android.os.Bundle;

import jp.quanovel.android.model.CheckPeriod;

public final class MedicalCheckSelectionFragmentBuilder extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder(boolean top) {
        Builder builder = new Builder();
        builder.top = top;
        return builder;
    }

    public static void readArguments(MedicalCheckSelectionFragment fragment) {
        Bundle args = fragment.getArguments();
        // If medicalCheckType was never set, build stores null, so getSerializable returns null
        // here and setMedicalCheckType receives null.
        fragment.setMedicalCheckType((CheckPeriod) args.getSerializable("medicalCheckType"));
        boolean top = args.getBoolean("top");
        checkRequire(top, "top");
        fragment.setTop(top);
    }

    public static final class Builder {
        private CheckPeriod medicalCheckType;

        private boolean top;

        private Builder() {
        }

        public Builder medicalCheckType(CheckPeriod medicalCheckType) {
            this.medicalCheckType = medicalCheckType;
            return this;
        }

        public MedicalCheckSelectionFragment build() {
            MedicalCheckSelectionFragment fragment = new MedicalCheckSelectionFragment();
            Bundle args = new Bundle();
            args.putSerializable("medicalCheckType", medicalCheckType);
            args.putBoolean("top", top);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
