/*
 * Hosts the device-transfer setting screen in a single-fragment activity. createIntent builds the
 * explicit intent, and the fragment may finish this activity with RESULT_OK after a successful
 * registration.
 */
package jp.quanovel.android.presentation.screens.device_transfer.setting

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class DeviceTransferSettingActivity : SingleFragmentActivity() {

    override fun createFragment(): Fragment {
        return DeviceTransferSettingFragment.newInstance()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, DeviceTransferSettingActivity::class.java)
        }
    }
}
