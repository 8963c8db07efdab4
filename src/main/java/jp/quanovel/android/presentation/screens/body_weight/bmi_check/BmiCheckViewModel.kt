package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.bmi.BmiTexts
import jp.quanovel.android.presentation.helper.ActivityNavigator

/**
 * View model of the BMI check result: the BMI of the stored pre-pregnancy height and weight, its
 * style and the style's comment. The result stays hidden while either is not stored; the four
 * answers open the BMI question pages 1 to 4.
 */
class BmiCheckViewModel(
    context: Context,
    private val navigator: ActivityNavigator,
    pregnancyInfoRepository: PregnancyInfoRepository,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable() {

    private var listener: CloseListener? = null

    private val texts = BmiTexts.of(context, pregnancyInfoRepository.pregnancy)

    val bmiText: String?
        get() = texts?.value

    val resultVisibility: Int
        get() = if (texts != null) View.VISIBLE else View.GONE

    /**
     * The title of the question page for the style the BMI falls in.
     */
    val styleLabel: String?
        get() = texts?.styleLabel

    val styleComment: String?
        get() = texts?.styleComment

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
