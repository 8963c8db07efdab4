/*
 * Carries a required DetailSet into a MedicalCheckResultFragment. newBuilder takes it and build
 * stores it as a Parcelable under "check". readArguments reads that key back and passes it to
 * checkRequire before assigning the fragment's check field.
 */
package jp.quanovel.android.presentation.screens.medical_check.result;

import android.os.Bundle;

import jp.quanovel.android.model.DetailSet;

public final class MedicalCheckResultArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder(DetailSet check) {
        Builder builder = new Builder();
        builder.check = check;
        return builder;
    }

    public static void readArguments(MedicalCheckResultFragment fragment) {
        Bundle args = fragment.getArguments();
        // getParcelable gives null when the key is missing; the checkRequire call runs before the
        // field is written.
        DetailSet check = args.getParcelable("check");
        checkRequire(check, "check");
        fragment.check = check;
    }

    public static final class Builder {
        private DetailSet check;

        private Builder() {
        }

        public MedicalCheckResultFragment build() {
            MedicalCheckResultFragment fragment = new MedicalCheckResultFragment();
            Bundle args = new Bundle();
            args.putParcelable("check", check);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
