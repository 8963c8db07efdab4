/*
 * Activity that shows only the subsidy selection fragment; createIntent builds a plain intent with
 * no extras because the fragment takes no arguments.
 */
package jp.quanovel.android.presentation.screens.subsidy_selection

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class SubsidySelectionActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return SubsidySelectionFragment.newInstance()
    }

    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, SubsidySelectionActivity::class.java)
        }
    }
}
