/*
 * Keeps the BMI text for the second page and recomputes a bindable isValid flag on every
 * assignment. It forwards skip and next clicks to a listener and logs this page's screen view.
 */
package jp.quanovel.android.bmisetting

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class BmiSettingPage2ViewModel(
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    var bmi: String? = null
        set(bmi) {
            field = bmi
            // True only for text that parses to a float within 1..200, so "199.9" passes and
            // "201", "" and null fail.
            this.isValid = bmi?.toFloatOrNull()?.let { it in 1f..200f } ?: false
        }

    @get:Bindable
    var isValid: Boolean = false
        private set(valid) {
            field = valid
            // generated data binding id of this property
            notifyPropertyChanged(111)
        }

    private var listener: BmiSettingViewModelListener? = null

    override fun refresh() {
        listener = null
    }

    fun onSkipClicked(view: View) {
        listener?.onSkip()
    }

    fun onNextClicked(view: View) {
        // The listener gets the parsed value or null, whatever isValid currently is.
        listener?.onBmiConfirmed(bmi?.toFloatOrNull())
    }

    fun trackInitialBmiPage() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_INITIAL_BMI_SETTING_PAGE2)
    }

    fun setListener(listener: BmiSettingViewModelListener?) {
        this.listener = listener
    }

    interface BmiSettingViewModelListener {
        fun onSkip()
        fun onBmiConfirmed(bmi: Float?)
    }
}
