/*
 * Holds the BMI text from the first page and derives a bindable validity flag from it. It turns
 * skip and next clicks into listener callbacks and logs the page's screen view.
 */
package jp.quanovel.android.bmisetting

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository

class BmiSettingPage1ViewModel(
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {
    var bmi: String? = null
        set(bmi) {
            field = bmi
            // Valid only if the text parses as a float from 1 to 200 inclusive: "22.5" is valid,
            // while "0.5", "abc" and null are not.
            isValid = bmi?.toFloatOrNull()?.let { it in 1f..200f } ?: false
        }

    @get:Bindable
    var isValid: Boolean = false
        private set(valid) {
            field = valid
            // generated data binding id of this property
            notifyPropertyChanged(110)
        }

    private var listener: BmiSettingViewModelListener? = null

    override fun refresh() {
        listener = null
    }

    fun onSkipClicked(view: View) {
        listener?.onSkip()
    }

    fun onNextClicked(view: View) {
        // Passes the parsed value even when isValid is false, so the listener can receive null for
        // text that doesn't parse.
        listener?.onBmiConfirmed(bmi?.toFloatOrNull())
    }

    fun trackInitialBmiPage() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BODY_WEIGHT_MANAGEMENT_INITIAL_BMI_SETTING_PAGE1)
    }

    fun setListener(listener: BmiSettingViewModelListener?) {
        this.listener = listener
    }

    interface BmiSettingViewModelListener {
        fun onSkip()
        fun onBmiConfirmed(bmi: Float?)
    }
}
