/*
 * Hosts a single web fragment that shows a subsidy page. createIntent packs the URL and an
 * optional title into extras, createFragment hands the URL to the fragment, and onCreate applies
 * the title to the action bar.
 */
package jp.quanovel.android.presentation.screens.subsidy_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class SubsidyDetailActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        val url = intent.getStringExtra("INTENT_EXTRA_NAME_URL")
        return SubsidyDetailFragmentCreator.newBuilder(url).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no title extra, the action bar keeps whatever title the base activity already set.
        if (intent.hasExtra("INTENT_EXTRA_NAME_TITLE").not()) { return }

        // override title
        supportActionBar?.title = intent.getStringExtra("INTENT_EXTRA_NAME_TITLE")
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            url: String,
            title: String?
        ): Intent {
            return Intent(context, SubsidyDetailActivity::class.java).apply {
                putExtra("INTENT_EXTRA_NAME_URL", url)
                // A null title is left out of the intent entirely, so onCreate sees hasExtra as
                // false and returns early.
                if (title != null) {
                    putExtra("INTENT_EXTRA_NAME_TITLE", title)
                }
            }
        }
    }
}
