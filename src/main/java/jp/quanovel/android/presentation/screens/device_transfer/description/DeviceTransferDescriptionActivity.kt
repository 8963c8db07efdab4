/*
 * Hosts the device transfer description screen: the single-fragment base activity shows whatever
 * createFragment returns, and newIntent builds the explicit intent that opens this activity.
 */
package jp.quanovel.android.presentation.screens.device_transfer.description

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class DeviceTransferDescriptionActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return DeviceTransferDescriptionFragment.newInstance()
    }

    companion object {

        fun newIntent(context: Context) =
                Intent(context, DeviceTransferDescriptionActivity::class.java)
    }
}
