/*
 * Hosts the device transfer input screen: the single-fragment base activity shows the fragment
 * from createFragment, and newIntent builds the explicit intent that opens it.
 */
package jp.quanovel.android.presentation.screens.device_transfer.input

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class DeviceTransferInputActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return DeviceTransferInputFragment.newInstance()
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, DeviceTransferInputActivity::class.java)
    }
}
