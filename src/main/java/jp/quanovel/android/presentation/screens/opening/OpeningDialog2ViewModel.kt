/*
 * Handles the second opening dialog's three data-bound buttons and logs its screen view. OK only
 * notifies the listener. The due-date and later buttons first open another screen through the
 * navigator and then notify it, so that navigation happens even when no listener is set. refresh
 * drops the listener.
 */
package jp.quanovel.android.presentation.screens.opening

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator

class OpeningDialog2ViewModel(
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    /**
     * This is set by setListener and cleared by refresh, and a null value makes each click skip
     * its callback.
     */
    private var listener: OpeningDialog2Callbacks? = null

    override fun refresh() {
        listener = null
    }

    fun onOkClick(view: View) {
        listener?.onOkClicked()
    }

    fun onDueDateClick(view: View) {
        // Opens pregnancy registration with the due-date kind of date chosen.
        navigator.openPregnancyRegister(PregnancyDateViewModel.DateType.DUE_DATE)
        listener?.onDueDateClicked()
    }

    fun onLaterClick(view: View) {
        navigator.openDeviceTransferInput()
        listener?.onLaterClicked()
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.OPENING_DIALOG2)
    }

    fun setListener(listener: OpeningDialog2Callbacks?) {
        this.listener = listener
    }

    interface OpeningDialog2Callbacks {
        fun onDueDateClicked()
        fun onOkClicked()
        fun onLaterClicked()
    }
}
