package jp.quanovel.android.ui.base.pregnancyselection

import android.content.Context
import jp.quanovel.android.presentation.fragment.date.PregnancyDateViewModel

/**
 * Base for the pregnancy date screens that work in one of two modes. Setting the mode sets the
 * matching date type, so the labels follow it.
 */
abstract class PregnancySelectionViewModel(context: Context) : PregnancyDateViewModel(context) {

    enum class Mode {
        DUE_DATE, LAST_MENSTRUAL_DATE
    }

    open var mode: Mode = Mode.DUE_DATE
        set(value) {
            field = value
            setDateType(when (value) {
                Mode.DUE_DATE -> DateType.DUE_DATE
                Mode.LAST_MENSTRUAL_DATE -> DateType.LAST_MENSTRUAL_DATE
            })
        }
}
