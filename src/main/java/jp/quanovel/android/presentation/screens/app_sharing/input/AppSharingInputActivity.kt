/*
 * Hosts the app-sharing input screen. createFragment builds the fragment through
 * AppSharingInputFragmentArgs with the IS_FROM_OPENING flag taken from the launching intent. The
 * options menu adds a help item, and AppSharingInputHelp turns a tap on it into a call to open the
 * app-sharing overview. The helper is injected in onCreate and refreshed in onDestroy.
 */
package jp.quanovel.android.presentation.screens.app_sharing.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.SingleFragmentActivity

class AppSharingInputActivity : SingleFragmentActivity() {

    @Inject
    lateinit var viewModel: AppSharingInputHelp
    
    override fun createFragment(): Fragment {
        // The flag defaults to false when the extra is missing. The key is the same string that
        // createIntent writes and that AppSharingInputFragment.KEY_IS_FROM_OPENING holds.
        return AppSharingInputFragmentArgs.builder(getIntent().getBooleanExtra("IS_FROM_OPENING", false)).build()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_help, menu)
        return true
    }
    
    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This screen handles only action_help. Every other item goes to the default handling.
        return when (item.getItemId()) {
            R.id.action_help -> {
                viewModel.openHelp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    
    companion object {
        fun createIntent(context: Context, isFromOpening: Boolean): Intent {
            val intent = Intent(context, jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputActivity::class.java)
            intent.putExtra("IS_FROM_OPENING", isFromOpening)
            return intent
        }
    }
}
