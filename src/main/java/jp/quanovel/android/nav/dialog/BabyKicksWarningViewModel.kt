/*
 * Backs the baby-kicks warning dialog: OK clicks go to whatever onConfirm holds, and onDialogShown
 * logs the dialog's screen view.
 */
package jp.quanovel.android.nav.dialog

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class BabyKicksWarningViewModel(
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {

    /**
     * Stays null until a fragment sets it, and clicks do nothing while it is null.
     */
    var onConfirm: (() -> Unit)? = null

    fun onOkClicked(view: View) {
        onConfirm?.invoke()
    }

    fun onDialogShown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY_KICKS_WARNING_DIALOG)
    }
}
