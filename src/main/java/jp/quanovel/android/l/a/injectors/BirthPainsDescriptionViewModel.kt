/*
 * Backs the birth pains description dialog: it logs the screen view to Firebase Analytics and
 * forwards close clicks to whichever Callback is registered.
 */
package jp.quanovel.android.l.a.injectors

import android.view.View
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import javax.inject.Inject

class BirthPainsDescriptionViewModel @Inject
constructor(
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {

    interface Callback {
        fun onClose()
    }

    private var callback: Callback? = null

    fun onCloseClicked(view: View) {
        callback?.onClose()
    }

    fun trackScreenShown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BIRTH_PAINS_DESCRIPTION_DIALOG)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    // Dropping the callback stops this view model from referring to a destroyed dialog; close
    // clicks after this do nothing.
    override fun refresh() {
        callback = null
    }
}
