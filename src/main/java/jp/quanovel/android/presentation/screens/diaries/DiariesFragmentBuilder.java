/*
 * Carries a ParentRole into a DiariesFragment through its arguments Bundle. newBuilder holds the
 * role, Builder.build stores it as a Serializable under "role", and readArguments casts it back,
 * passes it to checkRequire and assigns fragment.role.
 */
package jp.quanovel.android.presentation.screens.diaries;

import android.os.Bundle;

import jp.quanovel.android.model.ParentRole;

public final class DiariesFragmentBuilder extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static void readArguments(DiariesFragment fragment) {
        Bundle _args = fragment.getArguments();
        // The cast holds only while build is the writer of "role", since it stores a ParentRole
        // there.
        ParentRole role = (ParentRole) _args.getSerializable("role");
        checkRequire(role, "role");
        fragment.role = role;
    }

    public static Builder newBuilder(ParentRole role) {
        return new Builder(role);
    }

    public static final class Builder {
        private ParentRole role;

        private Builder(ParentRole role) {
            this.role = role;
        }

        public DiariesFragment build() {
            DiariesFragment fragment = new DiariesFragment();
            Bundle _args = new Bundle();
            _args.putSerializable("role", role);
            fragment.setArguments(_args);
            return fragment;
        }
    }
}
