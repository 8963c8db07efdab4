/*
 * Handles the close action and screen-view logging for the baby-kicks description popup. It keeps
 * a single close listener, set by the dialog, that receives close clicks; refresh clears it, and
 * clicks are then ignored.
 */
package jp.quanovel.android.babykicks

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class BabyKicksDescriptionViewModel(private val analyticsRepository: FirebaseAnalyticsRepository) : Refreshable {

    private var listener: BabyKicksDescriptionCloseListener? = null

    /**
     * The view argument is ignored; with no listener set, the click does nothing.
     */
    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onCloseRequested()
    }

    /**
     * スクリーン表示を通知する
     */
    fun logScreenView() {
        analyticsRepository.logScreenView(
            FirebaseAnalyticsRepository.ScreenName.BABY_KICKS_DESCRIPTION_DIALOG)
    }

    fun setListener(callback: BabyKicksDescriptionCloseListener) {
        // Replaces any earlier listener, since only one is kept.
        this.listener = callback
    }

    override fun refresh() {
        listener = null
    }

    interface BabyKicksDescriptionCloseListener {

        fun onCloseRequested()
    }
}
