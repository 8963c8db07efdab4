/*
 * Wraps one BodyWeight record as a list cell's view model and derives its display strings from
 * that record and the pregnancy data in PregnancyInfoRepository. Every getter recomputes on each
 * read and caches nothing, so bound views pick up new values only after the change notifications
 * that the bodyWeight setter sends. onClick hands the record to listener, so a cell does nothing
 * until both bodyWeight and listener have been set.
 */
package jp.quanovel.android.bodyweight.list

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.databinding.BaseObservable
import org.joda.time.LocalDate
import jp.quanovel.android.R
import jp.quanovel.android.data.repository.PregnancyInfoRepository
import jp.quanovel.android.model.BodyWeight
import jp.quanovel.android.model.PregnancyWeek
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.util.date.parseDate

class BodyWeightItemViewModel(
    private val context: Context,
    private val pregnancyInfoRepository: PregnancyInfoRepository
) : BaseObservable(), Refreshable {
    var listener: BodyWeightItemListener? = null
    var bodyWeight: BodyWeight? = null
        set(value) {
            field = value
            // Generated data binding ids of the properties that depend on the body weight
            notifyPropertyChanged(52)
            notifyPropertyChanged(162)
            notifyPropertyChanged(33)
            notifyPropertyChanged(30)
            notifyPropertyChanged(26)
        }

    val weightDiffText: String
        get() {
            // The reference weight comes from the repository's pregnancy, so it is read again each
            // time the text is built.
            val myWeight = pregnancyInfoRepository.pregnancy.weight
            val bodyWeightValue = bodyWeight?.value

            // Both values must be present, otherwise the no-data text is used; for example, a
            // record of 58.5 against a weight of 55.0 formats the difference 3.5.
            return if (myWeight != null && bodyWeightValue != null) {
                context.getString(R.string.body_weight_list_body_weight_diff, bodyWeightValue - myWeight)
            } else {
                context.getString(R.string.body_weight_list_body_weight_diff_no_data)
            }
        }

    val weightText: String
        get() {
            val bodyWeightValue = bodyWeight?.value
            return context.getString(R.string.body_weight_value, bodyWeightValue) ?: ""
        }

    val dateText: String
        get() {
            // With no record the date cell is blank.
            val bodyWeight = this.bodyWeight ?: return ""
            val format = context.getString(R.string.date_ymd_format)
            return DateFormat.format(format, bodyWeight.date.toDate()).toString() ?: ""
        }

    val weeksText: String
        get() {
            val dateFormat = context.getString(R.string.pregnancy_date_format)
            // Each missing or failing step ends with an empty string: no start date, a start date
            // that does not parse with pregnancy_date_format, no record, or PregnancyWeek.from
            // returning null. The stored start date is text, so it is parsed and then turned into
            // a LocalDate through its time value.
            val startDate = pregnancyInfoRepository.pregnancy.toPregnancyData()?.lastMenstrualPeriodStartDate ?: return ""
            val date = startDate.parseDate(dateFormat) ?: return ""
            val bodyWeight = bodyWeight ?: return ""
            val pregnancyWeek = PregnancyWeek.from(LocalDate(date.time), bodyWeight.date) ?: return ""
            return context.getString(R.string.body_weight_management_weeks, pregnancyWeek.week, pregnancyWeek.day)
        }

    fun onClick(v: View) {
        // Nothing happens unless both a record and a listener are set.
        bodyWeight?.let { listener?.onEditClick(it) }
    }

    interface BodyWeightItemListener {
        fun onEditClick(bodyWeight: BodyWeight)
    }
}
