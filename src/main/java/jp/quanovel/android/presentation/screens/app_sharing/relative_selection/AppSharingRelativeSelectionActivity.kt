/*
 * Hosts the relative-selection screen as a single fragment and adds a help menu entry. The
 * activity's view model is injected in onCreate. It handles the help tap by opening the sharing
 * overview and is refreshed when the activity is destroyed. The list itself lives in the fragment
 * returned by createFragment.
 */
package jp.quanovel.android.presentation.screens.app_sharing.relative_selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity

class AppSharingRelativeSelectionActivity : SingleFragmentActivity() {

    /**
     * Assigned by activityComponent.inject in onCreate; reading it before then throws because it
     * is lateinit.
     */
    lateinit var viewModel: RelativeSelectionActivityViewModel

    override fun createFragment(): Fragment {
        return RelativeSelectionFragment.newInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)

        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the help tap as handled; other items fall through to the
            // default handling.
            R.id.action_help -> {
                viewModel.openHelp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, AppSharingRelativeSelectionActivity::class.java)
        }
    }
}
