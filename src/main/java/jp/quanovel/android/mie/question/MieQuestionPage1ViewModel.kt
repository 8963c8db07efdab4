/*
 * Receives click events from the first question page's layout and relays each one to a no-argument
 * callback registered by the fragment; it also logs the page's screen view.
 */
package jp.quanovel.android.mie.question

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class MieQuestionPage1ViewModel(private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository)  : Refreshable {

    /**
     * Null until set; clicks before registration or after refresh are dropped.
     */
    private var onAction1Callback: (() -> Unit)? = null
    private var onAction2Callback: (() -> Unit)? = null
    private var onAction3Callback: (() -> Unit)? = null


    fun onAction1Clicked(view: View) {
        onAction1Callback?.invoke()
    }

    fun onAction2Clicked(view: View) {
        onAction2Callback?.invoke()
    }

    fun onAction3Clicked(view: View) {
        onAction3Callback?.invoke()
    }

    fun setOnAction1Callback(value: () -> Unit) {
        onAction1Callback = value
    }

    fun setOnAction2Callback(value: () -> Unit) {
        onAction2Callback = value
    }

    fun setOnAction3Callback(value: () -> Unit) {
        onAction3Callback = value
    }

    /**
     * Called from the fragment's onDestroy so that no callback outlives it.
     */
    override fun refresh() {
        onAction1Callback = null
        onAction2Callback = null
        onAction3Callback = null
    }

    fun trackDialog1Shown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MIE_QUESTION_DIALOG1)
    }
}
