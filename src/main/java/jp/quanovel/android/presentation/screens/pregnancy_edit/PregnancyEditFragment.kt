/*
 * Shows the pregnancy date edit screen: it inflates a data-bound layout, registers itself as the
 * view model's PregnancyEditView, and turns the view model's callbacks into dialogs, snackbars and
 * activity finishes. Setup runs in a fixed order: injection in onAttach, then in onCreateView the
 * binding, the view link, argument injection and finally the mode. The yes/no baby choice is kept
 * in the view model as 1 or 2, and 0 means nothing is saved yet.
 */
package jp.quanovel.android.presentation.screens.pregnancy_edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.sys1yagi.fragmentcreator.annotation.Args
import com.sys1yagi.fragmentcreator.annotation.FragmentCreator
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentPregnancyEditBinding
import jp.quanovel.android.presentation.screens.pregnancy_edit.PregnancyEditViewModel.PregnancyEditView
import jp.quanovel.android.presentation.fragment.date.DatePickerFragment
import jp.quanovel.android.ui.base.pregnancyselection.PregnancySelectionViewModel.Mode
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog
import jp.quanovel.android.ui.dialog.pregnancydateerror.PregnancyDateErrorDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator

@Suppress("unused")
@FragmentCreator
class PregnancyEditFragment : DatePickerFragment(), PregnancyEditView, PregnancyDateClearDialog.Callback {
    private lateinit var binding: FragmentPregnancyEditBinding
    @Inject
    override lateinit var viewModel: PregnancyEditViewModel
    @Args
    internal lateinit var mode: Mode

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onCreateView, because viewModel is lateinit and is read
        // there.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPregnancyEditBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view model sends every UI callback through this reference; refresh in onDestroy sets
        // it back to null.
        viewModel.view = this@PregnancyEditFragment
        // Arguments must be injected before mode is read, since mode is lateinit and only filled
        // here.
        PregnancyEditArgs.injectArguments(this)
        // Assigning the mode runs the view model's setter, which preselects the stored date for
        // that mode.
        viewModel.mode = mode
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh disposes pending requests and drops the view link, so results that arrive after
        // destruction reach no fragment.
        viewModel.refresh()
    }

    override fun showNumberPicker() {
        // Called by the view model's cancel when no date is selected; confirming the dialog leads
        // to onPregnancyDateClearConfirmed.
        showDialog(PregnancyDateClearDialog.newInstance())
    }

    override fun showMaintenanceDialog() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun onPregnancyDateClearConfirmed(fragment: PregnancyDateClearDialog) {
        // Sends no date and a baby number of 0 for the current mode.
        viewModel.saveDate(null, 0)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, with the screen name chosen by the mode.
        viewModel.trackScreenEvent()
    }

    override fun showSnackbar(message: String, actionId: Int, listener: View.OnClickListener) {
        // The snackbar stays until it is dismissed or its action is used; an actionId of 0 means
        // no action button.
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_INDEFINITE)
        if (actionId != 0) {
            snackbar.setAction(getString(actionId), listener).show()
        } else {
            snackbar.show()
        }
    }

    override fun showSnackbarWithResource(messageId: Int, actionId: Int, listener: View.OnClickListener) {
        showSnackbar(getString(messageId), actionId, listener)
    }

    /**
     * Reached from the view model's save; monthOfYear comes from Calendar.MONTH, so it is
     * zero-based.
     */
    override fun onDateSet2(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        showDatePicker(year, monthOfYear, dayOfMonth)
    }

    override fun showRetryDialog() {
        showDialog(PregnancyDateErrorDialog.newInstance())
    }

    override fun finishScreen() {
        val activity = activity
        // Skips the call when the fragment is detached (activity is null) or the activity is
        // already finishing.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    override fun showUnrepairableError(title: String?, message: String) {
        // The title may be null; the message is always passed.
        val dialog = UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build()
        showDialog(dialog)
    }

    override fun finish() {
        val activity = activity
        // Same guard as finishScreen: only an attached, not yet finishing activity is finished.
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    override fun loadInitialData() = updateBirthCountView()

    /**
     * Saved value 0 shows placeholder text and hides the update button; 1 shows "yes" and any
     * other value shows "no", so a stored 2 reads "no".
     */
    private fun updateBirthCountView() {
        val savedNumberOfPeople = viewModel.savedNumberOfPeople
        if (savedNumberOfPeople == 0) {
            binding.btnUpdate.visibility = View.GONE
            binding.numberOfPeople.text = getString(R.string.primitive_text)
        } else {
            binding.btnUpdate.visibility = View.VISIBLE
            binding.numberOfPeople.text =
                getString(if (savedNumberOfPeople == 1) R.string.yes else R.string.no)
        }
    }

    override fun onCloseRequested() {
        // Reached from the view model's save when no date is selected.
        showTodayPicker()
    }

    override fun bindListeners() {
        binding.numberOfPeople.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            val items = arrayOf(getString(R.string.yes), getString(R.string.no))
            // which is 0 for "yes" and 1 for "no", and it is stored as which + 1, so "yes" becomes
            // 1 and "no" becomes 2, matching updateBirthCountView.
            builder.setItems(items) { _, which ->
                binding.numberOfPeople.text = items[which]
                viewModel.setNumberOfPeople(which + 1)
                // The update button is shown because a baby number now exists to send.
                binding.btnUpdate.visibility = View.VISIBLE
            }.create().show()
        }
    }
}
