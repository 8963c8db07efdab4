/*
 * Handles the close action and screen-view logging for the medical-check introduction popup. The
 * dialog registers itself as the only listener, close clicks are sent to it, and refresh leaves it
 * in place.
 */
package jp.quanovel.android.medicalcheck

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class MedicalCheckIntroductionViewModel(private val analyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {

    private var listener: MedicalCheckIntroductionCloseListener? = null

    /**
     * Does nothing while no listener is set.
     */
    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onCloseRequested()
    }

    fun logScreenView() {
        analyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MEDICAL_CHECK_INTRODUCTION_DIALOG)
    }

    /**
     * Accepts null, so passing null removes the current listener.
     */
    fun setListener(listener: MedicalCheckIntroductionCloseListener?) {
        this.listener = listener
    }

    override fun refresh() {
        // Do nothing
    }

    interface MedicalCheckIntroductionCloseListener {

        fun onCloseRequested()
    }
}
