/*
 * Hosts the device-transfer selection screen: the single-fragment base activity shows the fragment
 * returned by createFragment, and other screens start it with the intent from createIntent.
 */
package jp.quanovel.android.presentation.screens.device_transfer.selection

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class DeviceTransferSelectionActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return DeviceTransferSelectionFragment.newInstance()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DeviceTransferSelectionActivity::class.java)
        }
    }
}
