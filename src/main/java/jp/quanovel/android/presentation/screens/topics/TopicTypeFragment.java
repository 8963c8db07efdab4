/*
 * Packs a launch source into a TopicsFragment's arguments under the key "topicType" and later
 * restores it onto that fragment. newBuilder records the source, and build creates the fragment
 * with a one-entry bundle. readArguments reads the same key, hands the value to checkRequire and
 * casts it to LaunchSource.
 */
package jp.quanovel.android.presentation.screens.topics;

import android.os.Bundle;

import jp.quanovel.android.model.LaunchSource;

public final class TopicTypeFragment extends com.sys1yagi.fragmentcreator.FragmentCreator {

    public final static class Builder {
        private LaunchSource topicType;

        private Builder() {
        }

        public TopicsFragment build() {
            TopicsFragment fragment = new TopicsFragment();
            Bundle args = new Bundle();
            args.putSerializable("topicType", topicType);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static TopicTypeFragment.Builder newBuilder(LaunchSource topicType) {
        TopicTypeFragment.Builder builder = new TopicTypeFragment.Builder();
        builder.topicType = topicType;
        return builder;
    }

    public static void readArguments(TopicsFragment target) {
        Bundle args = target.getArguments();
        Object topicType_ = args.getSerializable("topicType");
        checkRequire(topicType_, "topicType");
        target.topicType = (LaunchSource) topicType_;
    }

}
