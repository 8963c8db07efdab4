package jp.quanovel.android.bmi

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.Bmi

/**
 * View model of the BMI check dialog: the BMI of the stored pre-pregnancy height and weight as the
 * title, its style as the subtitle and the style's comment as the content, and a close button
 * that goes to the listener (nothing happens without one). With no height or weight stored, the
 * texts stay empty.
 */
class CheckBmiViewModel(
    context: Context,
    pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable() {

    private var listener: CloseListener? = null

    var title: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var subTitle: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    var content: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    init {
        val pregnancy = pregnancyInfoRepository.pregnancy
        val height = pregnancy.height
        val weight = pregnancy.weight
        if (height != null && weight != null) {
            val bmi = Bmi(height, weight)
            title = context.getString(R.string.bmi_value, String.format("%.2f", bmi.value))
            subTitle = context.resources.getStringArray(R.array.bmi_style_labels)[bmi.style.ordinal]
            content = context.resources.getStringArray(R.array.bmi_style_comments)[bmi.style.ordinal]
        }
    }

    fun setListener(listener: CloseListener?) {
        this.listener = listener
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.CHECK_BMI_DIALOG)
    }

    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onCloseRequested()
    }

    interface CloseListener {
        fun onCloseRequested()
    }
}
