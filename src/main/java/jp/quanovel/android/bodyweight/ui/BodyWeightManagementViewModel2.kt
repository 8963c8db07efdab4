/*
 * Handles the confirm and cancel buttons of the second introduction page. Each click tells the
 * registered ActionListener first and then records that the survey was shown, so both choices mark
 * it shown. refresh detaches the listener, so later clicks still set the flag but notify no one.
 */
package jp.quanovel.android.bodyweight.ui

import android.view.View
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.data.repository.ActionFlagRepository
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class BodyWeightManagementViewModel2(
        private val actionFlagRepository: ActionFlagRepository,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository) :
        Refreshable {

    var listener: ActionListener? = null

    fun onConfirmClick(view: View) {
        listener?.onConfirmed()
        actionFlagRepository.setSurveyShown(true)
    }

    fun onCancelClick(view: View) {
        listener?.onCancelled()
        actionFlagRepository.setSurveyShown(true)
    }

    fun logIntroductionShown() {
        firebaseAnalyticsRepository.logScreenView(
                FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_INTRODUCTION2
        )
    }

    override fun refresh() {
        listener = null
    }

    interface ActionListener {
        fun onConfirmed()
        fun onCancelled()
    }
}
