package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.Bmi
import jp.quanovel.android.presentation.helper.ActivityNavigator

/**
 * View model of the BMI check result: the BMI of the stored pre-pregnancy height and weight, its
 * style and the style's comment. The result stays hidden while either is not stored; the four
 * answers open the BMI question pages 1 to 4.
 */
class BmiCheckViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable() {

    private var listener: CloseListener? = null

    var bmi: Bmi? = null
        set(value) {
            field = value
            notifyChange()
        }

    var styleComment: String? = null
        set(value) {
            field = value
            notifyChange()
        }

    init {
        val pregnancy = pregnancyInfoRepository.pregnancy
        val height = pregnancy.height
        val weight = pregnancy.weight
        if (height != null && weight != null) {
            bmi = Bmi(height, weight).also {
                styleComment = context.resources.getStringArray(R.array.bmi_style_comments)[it.style.ordinal]
            }
        }
    }

    val bmiText: String?
        get() = bmi?.let { context.getString(R.string.bmi_value, String.format("%.2f", it.value)) }

    val resultVisibility: Int
        get() = if (bmi != null) View.VISIBLE else View.GONE

    /**
     * The title of the question page for the style the BMI falls in.
     */
    val styleLabel: String?
        get() = bmi?.let { context.resources.getStringArray(R.array.bmi_style_labels)[it.style.ordinal] }

    fun setListener(listener: CloseListener?) {
        this.listener = listener
    }

    fun trackScreen() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BmiCheck)
    }

    fun onAnswer1Click(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.openBmiQuestion(1)
    }

    fun onAnswer2Click(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.openBmiQuestion(2)
    }

    fun onAnswer3Click(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.openBmiQuestion(3)
    }

    fun onAnswer4Click(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.openBmiQuestion(4)
    }

    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener?.onCloseRequested()
    }

    interface CloseListener {
        fun onCloseRequested()
    }
}
