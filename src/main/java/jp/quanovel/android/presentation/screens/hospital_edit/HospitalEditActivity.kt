/*
 * Supplies a new HospitalEditFragment as this activity's fragment. Its companion builds the
 * explicit Intent that opens this screen.
 */
package jp.quanovel.android.presentation.screens.hospital_edit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class HospitalEditActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return HospitalEditFragment.Factory.createFragment()
    }

    companion object IntentLauncher {

        fun createIntent(context: Context): Intent {
            return Intent(context, HospitalEditActivity::class.java)
        }
    }
}
