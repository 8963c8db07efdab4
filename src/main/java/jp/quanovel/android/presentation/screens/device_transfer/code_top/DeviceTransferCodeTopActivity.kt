/*
 * Hosts the transfer-code top screen by giving SingleFragmentActivity a new
 * DeviceTransferCodeTopFragment, and callers build its launch intent through LAUNCHER.
 */
package jp.quanovel.android.presentation.screens.device_transfer.code_top

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import jp.quanovel.android.core.base.SingleFragmentActivity

class DeviceTransferCodeTopActivity : SingleFragmentActivity() {
    class DeviceTransferCodeTopIntentFactory {
        fun createIntent(context: Context): Intent =
            Intent(context, DeviceTransferCodeTopActivity::class.java)
    }

    companion object {
        @JvmField
        val LAUNCHER = DeviceTransferCodeTopIntentFactory()
    }

    /**
     * A fresh fragment is created on each call, with no arguments passed in.
     */
    override fun createFragment(): Fragment =
        DeviceTransferCodeTopFragment.FACTORY.newInstance()
}
