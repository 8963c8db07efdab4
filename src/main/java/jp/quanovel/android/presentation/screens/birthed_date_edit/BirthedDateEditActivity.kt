/*
 * Hosts the birthed-date edit screen by giving SingleFragmentActivity a BirthedDateEditFragment;
 * createIntent builds the plain intent that opens it.
 */
package jp.quanovel.android.presentation.screens.birthed_date_edit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class BirthedDateEditActivity : SingleFragmentActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BirthedDateEditActivity::class.java)
        }
    }

    override fun createFragment(): Fragment = BirthedDateEditFragment.newInstance()
}
