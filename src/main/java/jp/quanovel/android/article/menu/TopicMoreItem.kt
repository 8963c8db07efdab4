/*
 * A trailing row whose tap opens the full topics screen.
 */
package jp.quanovel.android.article.menu

import android.view.View
import jp.quanovel.android.presentation.helper.ActivityNavigator

class TopicMoreItem(private val navigator: ActivityNavigator) : ListItem {

    override val type get() = ListItem.ItemType.TOPIC_MORE

    override fun onClick(view: View) {
        navigator.openTopics()
    }
}
