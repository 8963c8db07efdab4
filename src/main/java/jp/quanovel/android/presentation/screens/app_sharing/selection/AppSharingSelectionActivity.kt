/*
 * Hosts the app-sharing selection screen as a single-fragment activity. It supplies a
 * SelectionFragment as its content, injects a SelectionPresenter after the base onCreate, and
 * calls that presenter's refresh when the activity is destroyed.
 */
package jp.quanovel.android.presentation.screens.app_sharing.selection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import jp.quanovel.android.core.base.SingleFragmentActivity

class AppSharingSelectionActivity : SingleFragmentActivity() {

    @Inject
    lateinit var viewModel: SelectionPresenter

    companion object LaunchFactory {

        fun createIntent(context: Context): Intent {
            return Intent(context, AppSharingSelectionActivity::class.java)
        }
    }

    override fun createFragment(): Fragment = SelectionFragment.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so viewModel cannot be read before this line.
        activityComponent.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }
}
