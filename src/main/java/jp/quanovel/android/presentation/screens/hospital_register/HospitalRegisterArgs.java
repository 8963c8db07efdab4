/*
 * Carries an optional Pregnancy into a HospitalRegisterFragment. The Builder's pregnancy method
 * records it, build puts it in the arguments Bundle under "pregnancy", and readArguments passes
 * the value read from that key to setPregnancy.
 */
package jp.quanovel.android.presentation.screens.hospital_register;

import android.os.Bundle;

import jp.quanovel.android.model.Pregnancy;

public final class HospitalRegisterArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static void readArguments(HospitalRegisterFragment fragment) {
        Bundle args = fragment.getArguments();
        // No checkRequire runs here, so building without calling pregnancy(...) makes setPregnancy
        // receive null.
        fragment.setPregnancy(args.<Pregnancy> getParcelable("pregnancy"));
    }

    public static final class Builder {
        private Pregnancy pregnancy;

        private Builder() {
        }

        public Builder pregnancy(Pregnancy pregnancy) {
            this.pregnancy = pregnancy;
            return this;
        }

        public HospitalRegisterFragment build() {
            HospitalRegisterFragment fragment = new HospitalRegisterFragment();
            Bundle args = new Bundle();
            args.putParcelable("pregnancy", pregnancy);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
