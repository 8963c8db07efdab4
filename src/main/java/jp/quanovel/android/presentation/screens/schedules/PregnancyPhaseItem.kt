/*
 * A bindable list row showing a pregnancy phase title and subtitle under the PREGNANCY_PHASE view
 * type.
 */
package jp.quanovel.android.presentation.screens.schedules

import androidx.databinding.BaseObservable

class PregnancyPhaseItem(val title: String?, val subtitle: String?) : BaseObservable(), ScheduleItem {
    override val type: ScheduleItem.Type
        get() = ScheduleItem.Type.PREGNANCY_PHASE
}
