package jp.quanovel.android.bmi

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.data.repository.PregnancyInfoRepository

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

    private val texts = BmiTexts.of(context, pregnancyInfoRepository.pregnancy)

    val title: String?
        get() = texts?.value

    val subTitle: String?
        get() = texts?.styleLabel

    val content: String?
        get() = texts?.styleComment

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
