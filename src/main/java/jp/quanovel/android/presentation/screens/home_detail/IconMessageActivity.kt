/*
 * Hosts a single web-view fragment for a URL passed in the launching intent. Back presses do not
 * finish the activity directly: they are forwarded to that fragment through an activity-scoped
 * ViewModel.
 */
package jp.quanovel.android.presentation.screens.home_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import jp.quanovel.android.core.base.SingleFragmentActivity

class IconMessageActivity : SingleFragmentActivity() {

    /**
     * Assigned in onCreate from the activity-scoped provider, so the fragment that asks
     * requireActivity() for ActivityViewModel gets this same instance.
     */
    lateinit var activityViewModel: ActivityViewModel

    override fun createFragment(): Fragment {
        // Reads the URL that newIntent stored under INTENT_EXTRA_URL and hands it to the fragment
        // as its argument.
        return HomeDetailArgs.newBuilder(intent.getStringExtra(INTENT_EXTRA_URL)).build()
    }

    override fun onBackPressed() {
        // The fragment decides whether to go back in the web view or to finish.
        activityViewModel.backPressedEvent.value = true
    }

    companion object {
        private const val INTENT_EXTRA_URL: String = "INTENT_EXTRA_URL"

        /**
         * Launch the screen through this method; createFragment expects the URL under this exact
         * key.
         */
        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, IconMessageActivity::class.java)
            intent.putExtra(INTENT_EXTRA_URL, url)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityViewModel = ViewModelProvider(this).get(ActivityViewModel::class.java)
    }
}
