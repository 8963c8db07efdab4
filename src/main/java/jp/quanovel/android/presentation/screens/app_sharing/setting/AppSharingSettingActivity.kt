/*
 * Hosts the app-sharing setting screen for one ParentRole. createIntent stores the role as a
 * serializable extra, and createFragment reads it back to build the fragment through
 * AppSharingSettingFragmentArgs. The activity also inflates a help menu whose item calls the
 * injected SettingPresenter, and it calls refresh on that presenter when destroyed.
 */
package jp.quanovel.android.presentation.screens.app_sharing.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.ParentRole

class AppSharingSettingActivity : SingleFragmentActivity() {

    @Inject
    lateinit var viewModel: SettingPresenter

    companion object IntentFactory {

        fun createIntent(context: Context, role: ParentRole): Intent {
            return Intent(context, AppSharingSettingActivity::class.java).apply {
                putExtra(INTENT_EXTRA_NAME_ROLE, role)
            }
        }
    }

    override fun createFragment() = run {
        // The cast relies on the activity being started through createIntent. Without the extra,
        // getSerializableExtra returns null and the non-null cast throws.
        AppSharingSettingFragmentArgs.builder(intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as ParentRole).build()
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
            R.id.action_help -> {
                viewModel.navigateToHelp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

/**
 * This key is shared by createIntent and createFragment and is private to this file.
 */
private const val INTENT_EXTRA_NAME_ROLE = "INTENT_EXTRA_NAME_ROLE"
