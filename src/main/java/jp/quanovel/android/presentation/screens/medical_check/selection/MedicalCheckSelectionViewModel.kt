/*
 * Represents one other period as a single-column cell whose label is shown as it is. A tap opens a
 * new selection screen for that period with isTop false, which makes that screen load the period
 * summary for its subtitle.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.model.CheckPeriod
import jp.quanovel.android.presentation.helper.ActivityNavigator

class MedicalCheckSelectionViewModel(

        private val navigator: ActivityNavigator,
        private val medicalCheckType: CheckPeriod,
        val label: String?

) : BaseObservable(), CheckSelectionItem {

    override val type: CheckSelectionItem.Type
        get() = CheckSelectionItem.Type.OTHER_PERIOD

    @Suppress("UNUSED_PARAMETER")
    fun onClick(view: View) {
        navigator.openMedicalCheckSelection(medicalCheckType, false)
    }
}
