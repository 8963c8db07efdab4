/*
 * Holds the date chosen in the birth date dialog and exposes it to data binding as formatted text,
 * a visibility value and a validity flag. All three are derived from one nullable selectedDate.
 * Layout clicks become Callback calls, so the dialog must set callback before any click, and
 * refresh clears it again.
 */
package jp.quanovel.android.l.a.injectorsB

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.DatePicker
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.quanovel.android.BR
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator
import jp.quanovel.android.presentation.screens.privacy_policy.PrivacyPolicyActivity
import jp.quanovel.android.presentation.screens.terms.TermsActivity
import jp.quanovel.android.core.base.Refreshable
import java.util.Calendar
import javax.inject.Inject

class RegisterBirthedDateViewModel @Inject
constructor(
        private val context: Context,
        private val navigator: ActivityNavigator,
        private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : BaseObservable(), Refreshable {

    interface Callback {
        fun onDateSelected(selectedDate: Calendar)
        fun onClearDateRequested()
        fun onClose()
        fun onDefaultDateRequested()
        fun onDateChanged(year: Int, month: Int, day: Int)
    }

    private var selectedDate: Calendar? = null
    var callback: Callback? = null

    // Null until a date is picked; otherwise formatted with the pattern from
    // R.string.date_ymd_format.
    val formattedDate: String?
        @Bindable get() {
            return selectedDate?.let {
                DateFormat.format(context.getString(R.string.date_ymd_format), it).toString()
            }
        }

    // INVISIBLE when nothing is picked or the date is not after now. VISIBLE only for a date later
    // than the current moment, which is the reverse of isDateValid once a date exists.
    val dateVisibility: Int
        @Bindable get() {
            val date = selectedDate ?: return View.INVISIBLE
            return if (!isDateNotAfterToday(date)) View.VISIBLE else View.INVISIBLE
        }

    val isDateValid: Boolean
        @Bindable get() {
            val date = selectedDate ?: return false
            return isDateNotAfterToday(date)
        }

    override fun refresh() {
        callback = null
    }

    // Compares full timestamps, not days. A picked date keeps the time of day at which it was
    // picked, and that moment has already passed when this runs, so picking today counts as not
    // after today.
    private fun isDateNotAfterToday(date: Calendar): Boolean {
        val today = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        return date <= today
    }

    fun onDatePicked(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Starts from the current moment and overwrites only year, month and day, so the time of
        // day comes from now; the month stays zero-based, as the picker supplies it.
        val date = Calendar.getInstance()
        date.set(Calendar.YEAR, year)
        date.set(Calendar.MONTH, month)
        date.set(Calendar.DATE, dayOfMonth)
        this.selectedDate = date

        // Each derived property must be notified separately; the isDateValid getter is published
        // to binding as dateValid.
        notifyPropertyChanged(BR.formattedDate)
        notifyPropertyChanged(BR.dateValid)
        notifyPropertyChanged(BR.dateVisibility)
    }

    fun onNextClicked(view: View) {
        // With a date, this hands it to the dialog; with none, it only closes.
        selectedDate?.let { callback?.onDateSelected(it) } ?: callback?.onClose()
    }

    fun onClearDateClicked(view: View) {
        callback?.onClearDateRequested()
    }

    fun onCancelClicked(view: View) {
        callback?.onClose()
    }

    fun onDatePickerClicked(view: View) {
        // Reopens the picker on the stored date, or on today when nothing has been picked yet.
        selectedDate?.let {
            callback?.onDateChanged(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DATE])
        } ?: callback?.onDefaultDateRequested()
    }

    fun onPrivacyPolicyClicked(view: View) {
        navigator.openPrivacyPolicy(PrivacyPolicyActivity.From.REGISTER_BIRTHED_DATE)
    }

    fun onTermsClicked(view: View) {
        navigator.openTerms(TermsActivity.TermsFrom.REGISTER_BIRTHED_DATE)
    }

    fun trackBabyBirthDialogShown() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.BABY_BIRTH_DIALOG)
    }
}
