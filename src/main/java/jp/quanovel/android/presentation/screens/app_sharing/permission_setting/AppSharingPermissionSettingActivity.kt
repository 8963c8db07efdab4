/*
 * Hosts the app sharing permission settings screen as a single fragment built from the intent
 * extras. Callers build the intent with newIntent, which stores the parent role and the flag for
 * opening the confirmation screen after saving. createFragment reads both back under the same keys
 * and hands them to the fragment as arguments. The router injected in onCreate serves the help
 * menu item.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission_setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.ParentRole

class AppSharingPermissionSettingActivity : SingleFragmentActivity() {

    @Inject lateinit var viewModel: AppSharingPermissionSettingRouter

    override fun createFragment(): Fragment {
        // The cast is non-null, so an intent without the role extra (one not made by newIntent)
        // throws here, while a missing flag simply reads as false.
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as ParentRole
        val launchAfterUpdate = intent.getBooleanExtra(INTENT_EXTRA_NAME_LAUNCH_APP_SHARING_CONFIRMATION_AFTER_UPDATE_PERMISSION, false)
        return AppSharingPermissionSettingFragmentArgs.builder(role, launchAfterUpdate)
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Choosing the help item opens the app sharing overview through the router and reports
            // the selection as handled.
            R.id.action_help -> {
                viewModel.close()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private const val INTENT_EXTRA_NAME_ROLE = "INTENT_EXTRA_NAME_ROLE"
        private const val INTENT_EXTRA_NAME_LAUNCH_APP_SHARING_CONFIRMATION_AFTER_UPDATE_PERMISSION =
                "INTENT_EXTRA_NAME_LAUNCH_APP_SHARING_CONFIRMATION_AFTER_UPDATE_PERMISSION"

        fun newIntent(context: Context, role: ParentRole, launchAfterUpdate: Boolean): Intent {
            return Intent(context, AppSharingPermissionSettingActivity::class.java).apply {
                putExtra(INTENT_EXTRA_NAME_ROLE, role)
                putExtra(INTENT_EXTRA_NAME_LAUNCH_APP_SHARING_CONFIRMATION_AFTER_UPDATE_PERMISSION, launchAfterUpdate)
            }
        }
    }
}
