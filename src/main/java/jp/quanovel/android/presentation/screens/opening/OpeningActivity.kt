/*
 * Hosts the opening screen as a single OpeningFragment with no toolbar, and gives callers
 * createIntent as the way to build an Intent that starts it.
 */
package jp.quanovel.android.presentation.screens.opening

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class OpeningActivity : SingleFragmentActivity() {
    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun createFragment(): Fragment {
        return OpeningFragment.newInstance()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OpeningActivity::class.java)
        }
    }
}
