/*
 * Hosts the permission screen for one ParentRole. createIntent stores the role as a serializable
 * extra. createFragment reads it back to pass it to the fragment as an argument, and onCreate
 * reads it to title the action bar with the role's name.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity
import jp.quanovel.android.model.ParentRole

class AppSharingPermissionActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The cast throws if the extra is missing, so start this activity only through
        // createIntent.
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as ParentRole
        return AppSharingPermissionFragmentArgs.newBuilder(role).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as ParentRole
        supportActionBar?.title = role.getName(this)
    }

    companion object {

        private const val INTENT_EXTRA_NAME_ROLE = "INTENT_EXTRA_NAME_ROLE"

        fun createIntent(context: Context, role: ParentRole): Intent {
            val intent = Intent(context, AppSharingPermissionActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_ROLE, role)
            return intent
        }
    }
}
