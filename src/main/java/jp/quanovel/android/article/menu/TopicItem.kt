/*
 * Binds a topic row showing title, image URL and a localized update date, and opens the topic's
 * detail on tap.
 */
package jp.quanovel.android.article.menu

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import jp.quanovel.android.R
import jp.quanovel.android.model.LaunchSource
import jp.quanovel.android.model.Article2
import jp.quanovel.android.presentation.helper.ActivityNavigator

class TopicItem(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val topic: Article2
) : ListItem {

    override val type get() = ListItem.ItemType.TOPIC

    val title: String
        get() = topic.title

    val imageUrl
        get() = topic.imageUrl

    /**
     * updatedAt is scaled from seconds to the milliseconds DateFormat.format expects, e.g. 1
     * becomes 1000, and is then formatted with the pattern from R.string.topic_date_format.
     */
    val dateText: String
        get() = DateFormat.format(
                        context.getString(R.string.topic_date_format),
                        topic.updatedAt * 1000
                    )
                    .toString()

    override fun onClick(view: View) {
        // Passes the source as FROM_ARTICLES and the localized "topics" string as the title.
        navigator.openTopicDetail(topic, LaunchSource.FROM_ARTICLES,
                context.getString(R.string.topics))
    }
}
