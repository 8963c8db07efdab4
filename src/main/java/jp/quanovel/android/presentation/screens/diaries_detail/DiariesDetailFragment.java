/*
 * Passes an Announcement and a ParentRole to a DiaryDetailFragment through its arguments Bundle.
 * Builder.build writes the Announcement as a Parcelable under "diary" and the role as a
 * Serializable under "role". readArguments reads the same keys with matching getters, passes each
 * value to checkRequire, and assigns fragment.diary and fragment.role.
 */
package jp.quanovel.android.presentation.screens.diaries_detail;

import android.os.Bundle;

import jp.quanovel.android.model.Announcement;
import jp.quanovel.android.model.ParentRole;

public final class DiariesDetailFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static void readArguments(DiaryDetailFragment fragment) {
        Bundle _args = fragment.getArguments();
        // Each key must be read with the getter that matches how build wrote it, Parcelable for
        // "diary" and Serializable for "role", or the cast cannot succeed.
        Announcement diary = (Announcement) _args.getParcelable("diary");
        checkRequire(diary, "diary");
        fragment.diary = diary;
        ParentRole role = (ParentRole) _args.getSerializable("role");
        checkRequire(role, "role");
        fragment.role = role;
    }

    public static Builder newBuilder(Announcement diary, ParentRole role) {
        return new Builder(diary, role);
    }

    public static final class Builder {
        private Announcement diary;
        private ParentRole role;

        private Builder(Announcement diary, ParentRole role) {
            this.diary = diary;
            this.role = role;
        }

        public DiaryDetailFragment build() {
            DiaryDetailFragment fragment = new DiaryDetailFragment();
            Bundle _args = new Bundle();
            _args.putParcelable("diary", diary);
            _args.putSerializable("role", role);
            fragment.setArguments(_args);
            return fragment;
        }
    }
}
