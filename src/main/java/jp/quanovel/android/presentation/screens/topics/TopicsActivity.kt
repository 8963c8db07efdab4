/*
 * Hosts a single fragment built for the articles source, and offers an intent factory so callers
 * can start it without naming the class.
 */
package jp.quanovel.android.presentation.screens.topics

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.LaunchSource

class TopicsActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return TopicTypeFragment.newBuilder(LaunchSource.FROM_ARTICLES).build()
    }

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, TopicsActivity::class.java)
        }
    }
}
