package jp.quanovel.android.bmi

import android.content.Context
import jp.quanovel.android.R
import jp.quanovel.android.model.Bmi
import jp.quanovel.android.pref.PregnancyInfo

/**
 * The texts that show a BMI: its value (two decimals), its style's label and the style's comment.
 */
class BmiTexts(context: Context, bmi: Bmi) {
    val value: String = context.getString(R.string.bmi_value, String.format("%.2f", bmi.value))
    val styleLabel: String = context.resources.getStringArray(R.array.bmi_style_labels)[bmi.style.ordinal]
    val styleComment: String = context.resources.getStringArray(R.array.bmi_style_comments)[bmi.style.ordinal]

    companion object {
        /** The texts of the stored pre-pregnancy height and weight; null while either is not stored. */
        fun of(context: Context, pregnancy: PregnancyInfo): BmiTexts? {
            val height = pregnancy.height ?: return null
            val weight = pregnancy.weight ?: return null
            return BmiTexts(context, Bmi(height, weight))
        }
    }
}
