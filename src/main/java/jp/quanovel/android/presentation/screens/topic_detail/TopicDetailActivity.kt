/*
 * Opens a topic detail screen from either a parcelled Article2 or a bare topic id, together with a
 * launch source and an optional action bar title, all carried in intent extras. createIntent and
 * createIntentForTopicId write the extras that createFragment and onCreate read back.
 */
package jp.quanovel.android.presentation.screens.topic_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Article2
import jp.quanovel.android.model.LaunchSource

class TopicDetailActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        // Both factories put this extra; a missing or differently typed value fails the cast and
        // crashes startup.
        val topicType = intent.getSerializableExtra("INTENT_EXTRA_TOPIC_TYPE") as LaunchSource
       // If both the topic and the id extras are present, the full topic wins.
       return if (intent.hasExtra("INTENT_EXTRA_NAME_TOPIC")) {
            @Suppress("DEPRECATION")
            val topic = intent.getParcelableExtra<Article2>("INTENT_EXTRA_NAME_TOPIC")
            // A null parcel yields id 0 and a null url.
            TopicDetailFragment2
                .newBuilder(topic?.id ?: 0, topicType)
                .setUrl(topic?.url)
                .build()
        } else if (intent.hasExtra("INTENT_EXTRA_NAME_TOPIC_ID")) {
            TopicDetailFragment2
                .newBuilder(intent.getIntExtra("INTENT_EXTRA_NAME_TOPIC_ID", -1),
                         topicType)
                    .build()
        } else {
            // Neither extra given: fragment creation fails with this exception.
            throw IllegalStateException("Not specify url or topic id.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title is optional; without it the action bar keeps its default title.
        if (intent.hasExtra("INTENT_EXTRA_NAME_TITLE")) {
            supportActionBar?.title = intent.getStringExtra("INTENT_EXTRA_NAME_TITLE")
        }
    }

    companion object {

        fun createIntent(context: Context, topic: Article2, topicType: LaunchSource, title: String?): Intent {
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("INTENT_EXTRA_NAME_TOPIC", topic)
            intent.putExtra("INTENT_EXTRA_TOPIC_TYPE", topicType)
            title?.let {
                intent.putExtra("INTENT_EXTRA_NAME_TITLE", title)
            }

            return intent
        }

        fun createIntentForTopicId(
            context: Context,
            topicId: Int,
            topicType: LaunchSource,
            title: String?
        ): Intent {
            val intent = Intent(context, TopicDetailActivity::class.java)
            intent.putExtra("INTENT_EXTRA_NAME_TOPIC_ID", topicId)
            intent.putExtra("INTENT_EXTRA_TOPIC_TYPE", topicType)
            title?.let {
                intent.putExtra("INTENT_EXTRA_NAME_TITLE", title)
            }

            return intent
        }
    }
}
