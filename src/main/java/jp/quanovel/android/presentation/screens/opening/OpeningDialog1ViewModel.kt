/*
 * Backs the first opening dialog's data-bound buttons: a click handler may open another screen
 * through the navigator, then reports to the single listener if one is set. The listener is kept
 * until refresh clears it, and each trackScreen call logs a screen view to Firebase Analytics.
 */
package jp.quanovel.android.presentation.screens.opening

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator

class OpeningDialog1ViewModel(
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    /**
     * This is null until setListener runs and again after refresh, and callbacks are skipped while
     * it is null.
     */
    private var listener: OpeningDialog1Callbacks? = null

    override fun refresh() {
        listener = null
    }

    fun onPositiveClick(view: View) {
        navigator.openAppSharingInput(true)
        listener?.onSecondaryClicked()
    }

    fun onNegativeClick(view: View) {
        listener?.onPrimaryClicked()
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.OPENING_DIALOG1)
    }

    fun setListener(listener: OpeningDialog1Callbacks?) {
        this.listener = listener
    }

    interface OpeningDialog1Callbacks {
        fun onPrimaryClicked()
        fun onSecondaryClicked()
    }
}
