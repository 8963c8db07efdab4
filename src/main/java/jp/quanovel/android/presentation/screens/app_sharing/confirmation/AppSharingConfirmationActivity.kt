/*
 * Hosts the sharing confirmation screen for the ParentRole that arrives in the launch Intent.
 * createIntent stores the role as a serializable extra. createFragment reads it back to build the
 * fragment's arguments, and onCreate reads it again to hand it to the injected presenter. The
 * toolbar share action goes to that presenter, which builds the share text for the role.
 */
package jp.quanovel.android.presentation.screens.app_sharing.confirmation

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

class AppSharingConfirmationActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        // The extra must be present and must be a ParentRole, because casting a missing extra to
        // this non-null type throws.
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as ParentRole
        return AppSharingConfirmationFragmentArgs.newBuilder(role)
            .build()
    }

    @Inject lateinit var viewModel: AppSharingConfirmationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModel is touched below, since reading an unset lateinit
        // property throws.
        activityComponent.inject(this)
        val role = intent.getSerializableExtra(INTENT_EXTRA_NAME_ROLE) as ParentRole
        viewModel.role = role
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_app_sharing_confirmation, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                viewModel.share()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    companion object {
        private const val INTENT_EXTRA_NAME_ROLE = "INTENT_EXTRA_NAME_ROLE"

        fun createIntent(
            context: Context,
            role: ParentRole
        ): Intent {
            val intent = Intent(context, AppSharingConfirmationActivity::class.java)
            intent.putExtra(INTENT_EXTRA_NAME_ROLE, role)
            return intent
        }
    }
}
