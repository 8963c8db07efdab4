/*
 * Opens a single-fragment screen holding a new HospitalFragment; newIntent carries no extras.
 */
package jp.quanovel.android.presentation.screens.hospital

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class HospitalActivity : SingleFragmentActivity() {
    override fun createFragment(): Fragment {
        return HospitalFragment.newInstance()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, HospitalActivity::class.java)
        }
    }
}
