/*
 * Handles clicks and analytics for the transfer-code top screen. Back goes straight to the
 * description screen through the navigator, while settings is passed to whatever listener the
 * fragment has set.
 */
package jp.quanovel.android.presentation.screens.device_transfer.code_top

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.helper.ActivityNavigator

class DeviceTransferCodeTopViewModel(
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    interface DeviceTransferCodeTopListener {

        fun openSettings()
    }

    private var listener: DeviceTransferCodeTopListener? = null

    /**
     * Dropping the listener stops the view model from calling into a destroyed fragment, so a
     * settings click after this does nothing.
     */
    override fun refresh() {
        listener = null
    }

    fun onBackClick(view: View) {
        navigator.openDeviceTransferDescription()
    }

    fun onSettingsClick(view: View) {
        listener?.openSettings()
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.DEVICE_TRANSFER_TOP)
    }

    fun setListener(listener: DeviceTransferCodeTopListener?) {
        this.listener = listener
    }
}
