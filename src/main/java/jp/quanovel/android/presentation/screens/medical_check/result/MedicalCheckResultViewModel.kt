/*
 * Holds the checkup set for the result screen and turns its details into an observable list with
 * one row view model per detail, which the fragment's adapter watches.
 */
package jp.quanovel.android.presentation.screens.medical_check.result

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList

import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.DetailSet
import jp.quanovel.android.presentation.helper.ActivityNavigator

/**
 * ViewModel for the [MedicalCheckResultFragment].
 */
class MedicalCheckResultViewModel(
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    val items = ObservableArrayList<MedicalCheckResultItemViewModel>()

    private var check: DetailSet? = null

    private fun populateItems(check: DetailSet) {
        items.apply {
            clear()
            // Null details give an empty list. Replacing 2 old rows with 3 new ones makes clear
            // report 2 rows removed at 0, then makes addAll report 3 rows inserted at 0.
            val list = check.details?.map {
                MedicalCheckResultItemViewModel(navigator, check, it)
            } ?: listOf()
            addAll(list)
        }
    }

    override fun refresh() {}

    fun trackScreenView() {
        // Nothing is logged until setCheck has run.
        check?.let {
            firebaseAnalyticsRepository.logScreenViewWithId(FirebaseAnalyticsRepository.ScreenName.MEDICAL_CHECK_RESULT, it.id)
        }
    }

    fun setCheck(check: DetailSet) {
        this.check = check
        populateItems(check)
    }
}
