/*
 * Holds the second question page's answer and relays its four click handlers to callbacks
 * registered by the fragment. The two answer handlers first record the choice, then fire their
 * callback. It also logs the page's screen view.
 */
package jp.quanovel.android.mie.question

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable

class MieQuestionPage2ViewModel(private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository)  : Refreshable {

    // null until the user picks an answer
    private var firstBirthSelected: Boolean? = null
    private var onAction1Callback: (() -> Unit)? = null
    private var onAction2Callback: (() -> Unit)? = null
    private var onAction3Callback: (() -> Unit)? = null
    private var onAction4Callback: (() -> Unit)? = null


    /**
     * True for first birth, false for prior experience, null if unanswered.
     */
    fun getFirstBirthSelected(): Boolean? {
        return firstBirthSelected
    }

    fun onAction1Clicked(view: View) {
        onAction1Callback?.invoke()
    }

    fun onFirstBirthClicked(view: View) {
        // Stored before the callback, so a listener that reads getFirstBirthSelected sees the new
        // answer.
        firstBirthSelected = true
        onAction2Callback?.invoke()
    }

    fun onHaveExperienceClicked(view: View) {
        firstBirthSelected = false
        onAction3Callback?.invoke()
    }

    fun onAction4Clicked(view: View) {
        onAction4Callback?.invoke()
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

    fun setOnAction4Callback(value: () -> Unit) {
        onAction4Callback = value
    }

    /**
     * firstBirthSelected is left as is, so a later onCreateView on this same instance restores it.
     */
    override fun refresh() {
        onAction1Callback = null
        onAction2Callback = null
        onAction3Callback = null
        onAction4Callback = null
    }

    fun trackDialog2Shown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.MIE_QUESTION_DIALOG2)
    }
}
