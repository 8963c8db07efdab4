/*
 * Hosts the device-transfer confirmation screen by returning a new
 * DeviceTransferConfirmationFragment from createFragment, and callers build the launch intent
 * through LAUNCHER.
 */
package jp.quanovel.android.presentation.screens.device_transfer.confirmation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class DeviceTransferConfirmationActivity : SingleFragmentActivity() {
    class DeviceTransferConfirmationIntentFactory {
        fun createIntent(context: Context): Intent =
            Intent(context, DeviceTransferConfirmationActivity::class.java)
    }

    companion object {
        @JvmField
        val LAUNCHER = DeviceTransferConfirmationIntentFactory()
    }

    override fun createFragment(): Fragment =
        DeviceTransferConfirmationFragment.FACTORY.newInstance()
}
