/*
 * Supplies the full-width header title for a period. It formats the given text with the
 * current-period string when isCurrent is true and with the plain format otherwise, rebuilding the
 * title on each read.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import android.content.Context
import androidx.databinding.BaseObservable
import jp.quanovel.android.R

class MedicalCheckSelectionItem(

        private val context: Context,
        private val text: String?,
        private val isCurrent: Boolean

) : BaseObservable(), CheckSelectionItem {

    override val type: CheckSelectionItem.Type
        get() = CheckSelectionItem.Type.CONTENT_HEADER

    val title: String
        get() = when (isCurrent) {
            true -> context.getString(R.string.medical_check_selection_title_format_current, text)
            false -> context.getString(R.string.medical_check_selection_title_format, text)
        }
}
