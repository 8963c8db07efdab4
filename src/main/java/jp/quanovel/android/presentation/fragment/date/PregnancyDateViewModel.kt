/*
 * Backs a screen where a due date or a last menstrual date is entered. The date type picks every
 * title and label string, and the picked date is kept as a Calendar and shown formatted. Each
 * selection is checked by PregnancyDateChecker, which sets the bindable valid flag and calls
 * onInvalidDate on failure. Subclasses supply save, cancel, next and the invalid-date reaction,
 * and read the date through getCalendar.
 */
package jp.quanovel.android.presentation.fragment.date

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.DatePicker
import androidx.databinding.Bindable
import androidx.databinding.BaseObservable
import org.joda.time.LocalDate
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.util2.DateUtils
import jp.quanovel.android.model.PregnancyWeek
import jp.quanovel.android.core.base.Refreshable
import java.util.Calendar
import java.util.Date

abstract class PregnancyDateViewModel(private val context: Context) : BaseObservable(), Refreshable {

    enum class DateType {
        DUE_DATE, LAST_MENSTRUAL_DATE
    }

    private var calendar: Calendar? = null

    private var dateType = DateType.DUE_DATE
    var loadingVisibility = View.GONE
        protected set(value) {
            field = value
            notifyPropertyChanged(BR.loadingVisibility)
        }

    @get:Bindable
    var valid = false
        private set(value) {
            field = value
            notifyPropertyChanged(BR.valid)
        }

    fun onSaveClick(view: View) {
        save()
    }

    fun onCancelClick(view: View) {
        cancel()
    }

    fun onNextClick(view: View) {
        next()
    }

    protected abstract fun save()
    protected abstract fun cancel()
    protected abstract fun next()

    /**
     * Subclasses may override this. The label getters read dateType on each call, so these
     * notifications are what refresh the shown text.
     */
    open fun setDateType(dateType: DateType) {
        this.dateType = dateType
        notifyPropertyChanged(BR.title)
        notifyPropertyChanged(BR.registerLabel)
        notifyPropertyChanged(BR.dateLabel)
        notifyPropertyChanged(BR.dateType)
    }

    open fun selectDate(view: DatePicker?, dateYear: Int, dateMonth: Int, dateDay: Int) {

        // getInstance starts from the current time, so only year, month and day are replaced and
        // the time of day stays the current clock time.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, dateYear)
        calendar.set(Calendar.MONTH, dateMonth)
        calendar.set(Calendar.DAY_OF_MONTH, dateDay)

        // The date is stored and shown before validation, so an invalid pick is still displayed
        // while valid turns false.
        this.calendar = calendar
        notifyPropertyChanged(BR.formattedDate)

        when (PregnancyDateChecker.isValidDate(calendar.time, getDateType() == DateType.DUE_DATE)) {
            false -> {
                valid = false
                onInvalidDate()
            }
            true -> {
                valid = true
            }
        }
    }

    abstract protected fun onInvalidDate()

    open fun clearDate() {
        calendar = null
        notifyPropertyChanged(BR.formattedDate)
        // With no date selected, the input counts as valid.
        valid = true
    }

    @Bindable
    fun getFormattedDate(): String? {
        // Formats with the pattern string from resources, and returns null while no date is set.
        return calendar?.run { DateFormat.format(context.getString(R.string.date_ymd_format), this).toString() }
    }

    @Bindable
    fun getTitle(): String {
        return when (getDateType()) {
            PregnancyDateViewModel.DateType.DUE_DATE -> context.getString(R.string.input_due_date)
            PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> context.getString(R.string.input_last_menstrual_date)
        }
    }

    @Bindable
    fun getNote(): String {
        return when (getDateType()) {
            PregnancyDateViewModel.DateType.DUE_DATE -> context.getString(R.string.input_due_date_note)
            PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> context.getString(R.string.input_last_menstrual_note)
        }
    }

    @Bindable
    fun getDateLabel(): String {
        return when (getDateType()) {
            PregnancyDateViewModel.DateType.DUE_DATE -> context.getString(R.string.expected_birth_day)
            PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> context.getString(R.string.last_menstrual_date)
        }
    }

    @Bindable
    fun getSourceLabel(): String {
        return when (getDateType()) {
            PregnancyDateViewModel.DateType.DUE_DATE -> context.getString(R.string.input_from_last_menstrual_date)
            PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> context.getString(R.string.input_from_due_date)
        }
    }

    @Bindable
    fun getRegisterLabel(): String {
        return when (getDateType()) {
            PregnancyDateViewModel.DateType.DUE_DATE -> context.getString(R.string.register_due_date)
            PregnancyDateViewModel.DateType.LAST_MENSTRUAL_DATE -> context.getString(R.string.register_last_menstrual_date)
        }
    }

    @Bindable
    open fun getDateType() = dateType

    /**
     * Lets subclasses read the picked date, which is null after clearDate or before any pick.
     */
    protected fun getCalendar(): Calendar? {
        return calendar
    }

    /**
     * 妊娠開始日チェック
     */
    companion object PregnancyDateChecker {

        fun isValidDate(date: Date, isDueDate: Boolean): Boolean {
            // A due date is turned into a last menstrual date by subtracting 280 days, so a due
            // date of D is checked as D minus 280 days. A last menstrual date is used unchanged.
            var lastMenstrualPeriodStartDate = LocalDate(date.time)
            if (isDueDate) {
                lastMenstrualPeriodStartDate = lastMenstrualPeriodStartDate.minusDays(280)
            }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // Today is taken at start of day, so the comparison ignores the current clock time.
            // The date is valid only if PregnancyWeek.from returns a period whose week is at least
            // 4, and a null period counts as invalid.
            val period = PregnancyWeek.from(lastMenstrualPeriodStartDate, LocalDate(DateUtils.startOfDay(calendar.time).time))
            return period?.let { it.week >= 4 } ?: false
        }
    }
}
