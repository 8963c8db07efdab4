package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import jp.quanovel.android.R
import jp.quanovel.android.model.Bmi
import jp.quanovel.android.presentation.helper.ActivityNavigator

/**
 * View model of the BMI check result. The result stays hidden until a BMI is set; the four answers
 * open the BMI question pages 1 to 4.
 */
class BmiCheckViewModel(private val context: Context, private val navigator: ActivityNavigator) : BaseObservable() {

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

    val bmiText: String?
        get() = bmi?.let { String.format("%.1f", it.value) }

    val resultVisibility: Int
        get() = if (bmi != null) View.VISIBLE else View.GONE

    /**
     * The title of the question page for the style the BMI falls in.
     */
    val styleLabel: String?
        get() = when (bmi?.style) {
            Bmi.BmiStyle.THIN -> context.getString(R.string.bmi_detail_title_index2)
            Bmi.BmiStyle.NORMAL -> context.getString(R.string.bmi_detail_title_index3)
            Bmi.BmiStyle.FAT -> context.getString(R.string.bmi_detail_title_index4)
            null -> null
        }

    fun setListener(listener: CloseListener?) {
        this.listener = listener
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
