/*
 * Shows the birthed-date edit form and carries out the view model's requests to show pickers,
 * dialogs and snackbars, or to close the screen. Dependencies are injected in onAttach, so
 * viewModel is ready before onCreateView binds it to the layout, loads any saved date and
 * registers the fragment as its listener. Dates chosen in the picker go back to
 * viewModel.onDateSelected. onDestroy calls refresh to drop the listener and cancel pending work.
 */
package jp.quanovel.android.presentation.screens.birthed_date_edit

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.presentation.birthdatedialog.BirthdateErrorDialogFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentBuilder
import jp.quanovel.android.databinding.FragmentBirthedDateEditBinding
import jp.quanovel.android.util2.DateUtils
import java.util.Calendar
import java.util.Date

class BirthedDateEditFragment : BaseFragment(), BirthedDateEditViewModel.ViewActions {

    @Inject
    lateinit var viewModel: BirthedDateEditViewModel

    private lateinit var binding: FragmentBirthedDateEditBinding

    companion object {
        fun newInstance(): BirthedDateEditFragment {
            return BirthedDateEditFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, which reads the lateinit viewModel; injecting later would
        // throw on first access.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBirthedDateEditBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // This runs before the listener is assigned on the next line, so while listener is still
        // null a saved future date updates the bindings but shows no error dialog.
        viewModel.loadSavedBirthedDate()
        viewModel.listener = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener and disposes in-flight requests, so a late response cannot call back
        // into this destroyed fragment.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackEditScreen()
    }

    override fun showNetworkErrorDialog() {
        val dialog = MaintenanceDialog.newInstance()
        showDialog(dialog)
    }

    override fun showUnrepairableError(title: String?, message: String) {
        val dialog =
            UnrepairableErrorDialogFragmentBuilder
                .newInstance(message)
                .setTitle(title)
                .build()
        showDialog(dialog)
    }

    override fun showDatePickerForToday() {
        val calendar = Calendar.getInstance()
        showDatePicker(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        )
    }

    override fun showSnackbar(
        message: String,
        messageResId: Int,
        listener: View.OnClickListener,
    ) {
        showIndefiniteSnackbar(message, messageResId, listener)
    }

    override fun showSnackbarWithResource(
        messageResId: Int,
        actionResId: Int,
        listener: View.OnClickListener?,
    ) {
        showIndefiniteSnackbar(getString(messageResId), actionResId, listener)
    }

    private fun showIndefiniteSnackbar(
        message: String,
        actionResId: Int,
        listener: View.OnClickListener?,
    ) {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
        // Zero means no action button; the 1005 error path passes 0 with a null listener.
        if (actionResId != 0) {
            snackbar.setAction(getString(actionResId), listener)
        }
        snackbar.show()
    }

    override fun showDatePicker(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // With no context, for example after detaching, no dialog is shown.
        val context = context ?: return
        val dialog = DatePickerDialog(
            context,
            R.style.DialogTheme,
            { view: DatePicker, year: Int, month: Int, day: Int ->
                viewModel.onDateSelected(view, year, month, day)
            },
            year,
            month,
            day,
        )
        val datePicker = dialog.datePicker
        // Limits the picker to dates up to the value DateUtils.startOfDay gives for now;
        // onDateSelected still checks for future dates on its own.
        datePicker.maxDate = DateUtils.startOfDay(Date()).time
        dialog.show()
    }

    override fun showDialog() {
        val dialog = BirthdateErrorDialogFragment.newInstance()
        showDialog(dialog)
    }

    override fun finishScreen() {
        // Skips a detached or already finishing activity, since requireActivity would throw when
        // activity is null.
        if (activity != null && !requireActivity().isFinishing) {
            requireActivity().finish()
        }
    }
}
