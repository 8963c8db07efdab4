/*
 * Exposes one detail's name for a result row and, on click, asks the navigator to open that
 * detail, titled with the set's name.
 */
package jp.quanovel.android.presentation.screens.medical_check.result

import android.view.View

import androidx.databinding.BaseObservable

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.DetailSet
import jp.quanovel.android.model.NamedItem
import jp.quanovel.android.presentation.helper.ActivityNavigator

class MedicalCheckResultItemViewModel(
    private val navigator: ActivityNavigator,
    private val check: DetailSet,
    private val detail: NamedItem
) : BaseObservable(), Refreshable {

    val detailName: String?
        get() = detail.name

    fun onItemClick(view: View) {
        // A set without a name passes an empty title.
        navigator.openMedicalCheckDetail(check.name ?: "", detail)
    }

    override fun refresh() {}
}
