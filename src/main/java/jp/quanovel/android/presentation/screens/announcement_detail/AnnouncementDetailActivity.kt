/*
 * Hosts the announcement detail screen. createIntent puts a Bookmark into the intent, and
 * createFragment reads it back under the same key to build the fragment through its creator.
 */
package jp.quanovel.android.presentation.screens.announcement_detail

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.Bookmark

class AnnouncementDetailActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        // The key must match the one createIntent writes; an intent without that extra yields a
        // null announcement here.
        return AnnouncementDetailFragmentCreator.builder(intent.getParcelableExtra(INTENT_EXTRA_NAME_ANNOUNCEMENT)).build()
    }

    companion object {
        private const val INTENT_EXTRA_NAME_ANNOUNCEMENT = "INTENT_EXTRA_NAME_ANNOUNCEMENT"

        fun createIntent(context: Context, announcement: Bookmark): Intent {
            val intent = Intent(context, AnnouncementDetailActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_ANNOUNCEMENT, announcement)
            return intent
        }
    }
}
