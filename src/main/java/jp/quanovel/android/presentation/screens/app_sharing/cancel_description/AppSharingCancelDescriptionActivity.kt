/*
 * Opens the page of instructions for cancelling app sharing; the intent carries no extras, and the
 * hosted fragment is built without arguments.
 */
package jp.quanovel.android.presentation.screens.app_sharing.cancel_description

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class AppSharingCancelDescriptionActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        // No arguments are needed because the view model fixes its own URL.
        return AppSharingCancelDescriptionFragment.newInstance()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AppSharingCancelDescriptionActivity::class.java)
        }
    }
}
