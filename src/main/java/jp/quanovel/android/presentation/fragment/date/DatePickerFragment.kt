/*
 * Base for fragments that pick a date: it opens a themed DatePickerDialog, defaulting to today,
 * and passes the chosen date to the subclass's PregnancyDateViewModel through selectDate.
 */
package jp.quanovel.android.presentation.fragment.date

import android.app.DatePickerDialog
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import java.util.Calendar

abstract class DatePickerFragment : BaseFragment() {

    protected fun showTodayPicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        showDatePicker(year, month, day)
    }

    protected fun showDatePicker(year: Int, month: Int, day: Int) {
        // Without an attached context no dialog is shown; month is zero-based, as Calendar uses.
        context?.let {
            DatePickerDialog(it, R.style.DialogTheme, DatePickerDialog.OnDateSetListener { view, dateYear, dateMonth, dateDay ->
                viewModel.selectDate(view, dateYear, dateMonth, dateDay)
            }, year, month, day).show()
        }
    }

    abstract protected val viewModel: PregnancyDateViewModel
}
