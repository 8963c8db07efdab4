/*
 * Hosts BirthedDateFragment as the activity's single fragment, and createIntent gives callers an
 * explicit intent to open it.
 */
package jp.quanovel.android.presentation.screens.birthed_date

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class BirthedDateActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment = BirthedDateFragment.newInstance()

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BirthedDateActivity::class.java)
        }
    }
}
