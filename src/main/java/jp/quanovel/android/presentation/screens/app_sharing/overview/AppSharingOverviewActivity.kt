/*
 * Hosts the app sharing overview screen: the base activity calls createFragment to get a new
 * AppSharingOverviewFragment, and createIntent builds the explicit intent that starts this
 * activity.
 */
package jp.quanovel.android.presentation.screens.app_sharing.overview

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class AppSharingOverviewActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return AppSharingOverviewFragment.newInstance()
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, AppSharingOverviewActivity::class.java)
        }
    }
}
