/*
 * Hosts the licenses screen as a single fragment: the base activity calls createFragment to get
 * it, and callers start it with the intent from createIntent.
 */
package jp.quanovel.android.presentation.screens.licenses

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class LicensesActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = LicensesFragment.newFragment()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LicensesActivity::class.java)
        }
    }
}
