/*
 * Hosts the birth date registration dialog. Its layout binds to RegisterBirthedDateViewModel,
 * which reports clicks through its Callback, and this fragment turns those clicks into a system
 * DatePickerDialog, a PregnancyDateClearDialog confirmation or a dismissal. Outcomes leave through
 * a Callback looked up with findCallback: a chosen date, a cancel or a confirmed date clear.
 * Injection and the view model's callback are set in onAttach, before onCreateDialog binds the
 * layout, and onDestroy clears that callback. A terms and privacy text with HTML links sends taps
 * to the view model.
 */
package jp.quanovel.android.l.a.injectorsB

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentRegisterBirthedDateDialogBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.ui.dialog.pregnancydateclear.PregnancyDateClearDialog
import jp.quanovel.android.util.date.startOfDay
import jp.quanovel.android.util.text.ClickableLinkMovementMethod
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class RegisterBirthedDateDialog : BaseDialogFragment(),
        RegisterBirthedDateViewModel.Callback, PregnancyDateClearDialog.Callback {

    /**
     * Receiver of this dialog's outcome, found through findCallback; each call is skipped when
     * that lookup returns null.
     */
    interface Callback {
        fun onDateSelectedFromPicker(dialog: RegisterBirthedDateDialog, selectedDate: Calendar)
        fun onCancelled(dialog: RegisterBirthedDateDialog)
        fun onDateClearDialogRequested(dialog: RegisterBirthedDateDialog)
    }

    companion object {
        fun newInstance(): RegisterBirthedDateDialog {
            return RegisterBirthedDateDialog()
        }
    }

    // Opens the page for the tapped terms or privacy policy link
    inner class TermsLinkClickListener(
            private val textView: TextView,
            private val dialog: RegisterBirthedDateDialog
    ) : ClickableLinkMovementMethod.OnLinkClickListener {
        /**
         * Only URLSpan links whose URL is exactly terms or privacy_policy open a page; any other
         * link tap is ignored.
         */
        override fun onLinkClick(link: ClickableSpan) {
            if (link is URLSpan) {
                when (link.url) {
                    "terms" -> dialog.viewModel.onTermsClicked(textView)
                    "privacy_policy" -> dialog.viewModel.onPrivacyPolicyClicked(textView)
                }
            }
        }
    }

    private lateinit var binding: FragmentRegisterBirthedDateDialogBinding

    @Inject lateinit var applicationContext: Context
    @Inject lateinit var viewModel: RegisterBirthedDateViewModel
    @Inject lateinit var dialogFragmentHelper: DialogFactory

    /**
     * Calendar.MONTH is zero-based, the same as DatePickerDialog's month, so the values pass
     * through unchanged; in January the picker gets month 0.
     */
    private fun showToday() {
        val calendar = Calendar.getInstance()
        showDatePicker(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE))
    }

    private fun showDatePicker(year: Int, month: Int, day: Int) {
        val context: Context = context ?: applicationContext
        // The picked date is not kept here; it goes to the view model, which stores it and
        // refreshes the bound views.
        val listener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            viewModel.onDatePicked(view, year, monthOfYear, dayOfMonth)
        }
        val dialog = DatePickerDialog(context, R.style.DialogTheme, listener, year, month, day)
        val datePicker = dialog.datePicker
        // The latest selectable day is limited to today, using the start of the current day in
        // milliseconds.
        datePicker.maxDate = Date().startOfDay().time
        dialog.show()
    }

    /**
     * Dismisses first, then hands the date to the outer Callback.
     */
    override fun onDateSelected(selectedDate: Calendar) {
        dismiss()
        findCallback(Callback::class.java)?.onDateSelectedFromPicker(this, selectedDate)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        viewModel.callback = this
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    /**
     * This fragment implements PregnancyDateClearDialog.Callback so that the confirmation can
     * report back to onPregnancyDateClearConfirmed.
     */
    override fun onClearDateRequested() {
        val dialog = PregnancyDateClearDialog.newInstance()
        showDialog(dialog)
    }

    override fun onPregnancyDateClearConfirmed(fragment: PregnancyDateClearDialog) {
        // Closes this dialog and then asks the outer Callback to clear the date.
        dismiss()
        findCallback(Callback::class.java)?.onDateClearDialogRequested(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackBabyBirthDialogShown()
    }

    override fun onClose() {
        dismiss()
    }

    override fun onDefaultDateRequested() {
        showToday()
    }

    /**
     * Runs on a back press or an outside touch because isCancelable is true. The dismiss() in
     * onClose does not pass through onCancel, so the layout's cancel button closes the dialog
     * without calling onCancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        findCallback(Callback::class.java)?.onCancelled(this)
    }

    override fun onDateChanged(year: Int, month: Int, day: Int) {
        showDatePicker(year, month, day)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        val inflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.fragment_register_birthed_date_dialog, null)
        binding = FragmentRegisterBirthedDateDialogBinding.bind(view)

        binding.setViewModel(viewModel)

        val labelText = binding.termsLink
        // The label is built from an HTML string resource, and ClickableLinkMovementMethod hands
        // its link taps to TermsLinkClickListener.
        labelText.text = HtmlCompat.fromHtml(getString(R.string.opening_terms_link_html), 0)
        labelText.setLinkTextColor(ResourcesCompat.getColor(
                labelText.resources, R.color.text_terms_link, null))
        labelText.movementMethod = ClickableLinkMovementMethod(TermsLinkClickListener(labelText, this))

        isCancelable = true

        val context: Context = context ?: applicationContext
        return dialogFragmentHelper.createDialog(context, view, resources.getDimensionPixelSize(R.dimen.register_birthed_date_dialog_width))
    }
}
