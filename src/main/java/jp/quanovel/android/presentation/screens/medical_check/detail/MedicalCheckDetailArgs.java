/*
 * Carries a required NamedItem into a MedicalCheckDetailFragment. newBuilder takes it and build
 * stores it as a Parcelable under "detail". readArguments reads that key back and passes it to
 * checkRequire before assigning the fragment's detail field.
 */
package jp.quanovel.android.presentation.screens.medical_check.detail;

import android.os.Bundle;

import jp.quanovel.android.model.NamedItem;

public final class MedicalCheckDetailArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder(NamedItem detail) {
        Builder builder = new Builder();
        builder.detail = detail;
        return builder;
    }

    public static void readArguments(MedicalCheckDetailFragment fragment) {
        Bundle args = fragment.getArguments();
        // getParcelable gives null when the key is missing; the checkRequire call runs before the
        // field is written.
        NamedItem detail = args.getParcelable("detail");
        checkRequire(detail, "detail");
        fragment.detail = detail;
    }

    public static final class Builder {
        private NamedItem detail;

        private Builder() {
        }

        public MedicalCheckDetailFragment build() {
            MedicalCheckDetailFragment fragment = new MedicalCheckDetailFragment();
            Bundle args = new Bundle();
            args.putParcelable("detail", detail);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
