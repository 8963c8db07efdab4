/*
 * Handles the selection screen's button clicks by sending the user to other screens through the
 * navigator, and logs the screen view. It keeps no state of its own, so the screen chosen by the
 * next button depends only on the session flag read from the repository.
 */
package jp.quanovel.android.presentation.screens.device_transfer.selection

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.RecordSyncRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator

class DeviceTransferSelectionViewModel(
    private val navigator: ActivityNavigator,
    private val deviceTransferCodeRepository: RecordSyncRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    fun onBackClick(view: View) {
        navigator.openDeviceTransferInput()
    }

    fun onNextClick(view: View) {
        // The flag is read at each click, so a change to the session between visits takes effect.
        // Without the flag the user goes to the code top screen; with it, to confirmation.
        if (!deviceTransferCodeRepository.session.hasBaby) {
            navigator.openDeviceTransferCodeTop()
        } else {
            navigator.openDeviceTransferConfirmation()
        }
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.DEVICE_TRANSFER_SELECTION)
    }

    /**
     * Nothing is held here, so there is nothing to release.
     */
    override fun refresh() {}

}
