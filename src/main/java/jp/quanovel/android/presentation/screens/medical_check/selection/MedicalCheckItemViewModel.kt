/*
 * Marks the full-width header row placed above the other-period cells and holds no data of its
 * own.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import androidx.databinding.BaseObservable

class MedicalCheckItemViewModel : BaseObservable(), CheckSelectionItem {

    override val type: CheckSelectionItem.Type
        get() = CheckSelectionItem.Type.OTHER_PERIOD_HEADER
}
