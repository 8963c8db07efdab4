/*
 * Wraps one check set as a full-width content cell: it exposes the set's name, its detail names
 * joined by a localized separator and an icon found by id, and routes a tap to a detail or result
 * screen.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.DetailSet
import jp.quanovel.android.presentation.helper.ActivityNavigator
import java.util.Locale

class MedicalCheckItem(

        private val context: Context,
        private val navigator: ActivityNavigator,
        private val medicalCheck: DetailSet

) : BaseObservable(), CheckSelectionItem {

    override val type: CheckSelectionItem.Type
        get() = CheckSelectionItem.Type.CONTENT

    val name: String?
        get() = medicalCheck.name

    @Suppress("UNUSED_PARAMETER")
    fun onClick(view: View) {
        val details = medicalCheck.details ?: return
        // With exactly one detail, the detail screen opens directly, using an empty name if none
        // is set. Zero details or several (for example three) open the result list instead, and
        // null details do nothing.
        when (details.size) {
            1 -> navigator.openMedicalCheckDetail(medicalCheck.name ?: "", details.first())
            else -> navigator.openMedicalCheckResult(medicalCheck)
        }
    }

    val detailNames: String?
        get() {
            val details = medicalCheck.details ?: return null
            return details.asSequence().map { it.name }.joinToString(context.getString(R.string.medical_check_separator))
        }

    val icon: Drawable?
        get() {
            // Locale.US keeps the digits ASCII, so id 5 gives medical_check_icon5; getIdentifier
            // returns 0 when no drawable has that name.
            val resourceId = context.resources.getIdentifier(String.format(Locale.US, "medical_check_icon%d", medicalCheck.id), "drawable", context.packageName)
            return ResourcesCompat.getDrawable(context.resources, resourceId, null)
        }
}
