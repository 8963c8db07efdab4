/*
 * Passes an Announcement to a DiaryPostFragment through its arguments Bundle. Builder.build stores
 * the value under the "diary" key, and readArguments reads that same key back and hands it to
 * setDiary, so the two key strings must stay identical.
 */
package jp.quanovel.android.presentation.screens.diary_post;

import android.os.Bundle;

import jp.quanovel.android.model.Announcement;

public final class DiaryPostArgs extends com.sys1yagi.fragmentcreator.FragmentCreator {
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * getArguments() is used without a null check, so the fragment must already carry a Bundle,
     * such as the one build attaches; an unset diary reaches setDiary as null.
     */
    public static void readArguments(DiaryPostFragment fragment) {
        Bundle args = fragment.getArguments();
        fragment.setDiary(args.getParcelable("diary"));
    }

    public static final class Builder {
        private Announcement diary;

        private Builder() {
        }

        public Builder diary(Announcement diary) {
            this.diary = diary;
            return this;
        }

        public DiaryPostFragment build() {
            DiaryPostFragment fragment = new DiaryPostFragment();
            Bundle args = new Bundle();
            args.putParcelable("diary", diary);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
