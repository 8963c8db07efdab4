/*
 * Writes a topic's URL, numeric id and launch source into a TopicDetailFragment's arguments and
 * restores them onto the fragment. newBuilder takes the required id and source, and setUrl
 * optionally adds the URL. build stores all three under the keys "url", "topicId" and "topicType".
 * readArguments reads those same keys and pushes the values through the fragment's setters and its
 * topicType field.
 */
package jp.quanovel.android.presentation.screens.topic_detail;

import android.os.Bundle;

import jp.quanovel.android.model.LaunchSource;

public final class TopicDetailFragment2 extends com.sys1yagi.fragmentcreator.FragmentCreator {

    public final static class Builder {
        private String url;

        private int topicId;

        private LaunchSource topicType;

        private Builder() {
        }

        public TopicDetailFragment build() {
            TopicDetailFragment fragment = new TopicDetailFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putInt("topicId", topicId);
            args.putSerializable("topicType", topicType);
            fragment.setArguments(args);
            return fragment;
        }

        public TopicDetailFragment2.Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }

    public static TopicDetailFragment2.Builder newBuilder(int topicId, LaunchSource topicType) {
        TopicDetailFragment2.Builder builder = new TopicDetailFragment2.Builder();
        builder.topicId = topicId;
        builder.topicType = topicType;
        return builder;
    }

    public static void readArguments(TopicDetailFragment target) {
        Bundle args = target.getArguments();
        // If setUrl was never called, build stored null, and getString then returns the supplied
        // default instead of null.
        target.setTopicUrl(args.getString("url", ""));
        // getInt yields 0 when the key is absent; the int is boxed here so checkRequire receives
        // an Object.
        Object topicId_ = args.getInt("topicId");
        checkRequire(topicId_, "topicId");
        target.setTopicId(((int) topicId_));
        Object topicType_ = args.getSerializable("topicType");
        checkRequire(topicType_, "topicType");
        target.topicType = (LaunchSource) topicType_;
    }

}
