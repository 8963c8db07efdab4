/*
 * Opens a single PregnancyFragment. Unlike the postpartum screens it takes no URL, so the intent
 * carries no extras and the fragment is created without arguments.
 */
package jp.quanovel.android.presentation.screens.pregnancy

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class PregnancyActivity : SingleFragmentActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, PregnancyActivity::class.java)
        }
    }

    override fun createFragment(): Fragment {
        return PregnancyFragment.newInstance()
    }
}
