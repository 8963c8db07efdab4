/*
 * Runs the schedule form. Arguments are injected on attach, the form is filled from the optional
 * Schedule and default date, and the injected view model drives saving, calling back through View2
 * to open pickers, show errors or report the saved schedule. Each save outcome is forwarded to the
 * FragmentListener so the host can re-enable its button. Leaving the screen asks for confirmation
 * when the view model is dirty.
 */
package jp.quanovel.android.presentation.screens.schedule_post

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.ui.dialog.closeconfirm.CloseConfirmDialogFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentSchedulePostBinding
import jp.quanovel.android.model.Schedule
import jp.quanovel.android.model.YearMonthDay
import jp.quanovel.android.util.text.LinkClickMethod
import jp.quanovel.android.util.text.NewlineStripTextWatcher
import jp.quanovel.android.util.text.TruncatingTextWatcher
import java.util.Calendar
import javax.inject.Inject

class SchedulePostFragment : BaseFragment(), SchedulePostViewModel.View2, CloseConfirmDialogFragment.Listener, AppSharingMessageDialog.Listener {
    @Inject lateinit var viewModel: SchedulePostViewModel
    private var schedule: Schedule? = null
    private var yearMonthDay: YearMonthDay? = null
    @Inject lateinit var applicationContext: Context
    private lateinit var binding: FragmentSchedulePostBinding
    private var listener: FragmentListener? = null

    /**
     * Injection must come before the listener is set and the arguments are read, and both happen
     * here so schedule and yearMonthDay are set before onCreateView uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        viewModel.listener = this
        SchedulePostFragmentArgs.injectArguments(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSchedulePostBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.bind(schedule)
        viewModel.setDefaultDate(yearMonthDay)
        binding.notice.text = HtmlCompat.fromHtml(
                getString(R.string.schedule_post_notice_text_html), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.notice.setLinkTextColor(
                ResourcesCompat.getColor(binding.notice.resources, R.color.text_diary_terms_link, null)
        )
        binding.notice.movementMethod = LinkClickMethod(LinkClickListener(binding.notice, this))
        // Returning true for KEYCODE_ENTER consumes every Enter key event, both down and up, so a
        // hardware Enter never reaches the field; other keys return false and are handled
        // normally.
        binding.bodyEdit.setOnKeyListener { _: View?, keyCode: Int, _: KeyEvent? -> keyCode == KeyEvent.KEYCODE_ENTER }
        binding.bodyEdit.addTextChangedListener(NewlineStripTextWatcher())
        binding.bodyEdit.addTextChangedListener(
                TruncatingTextWatcher(
                        binding.bodyEdit.resources.getInteger(
                                R.integer.schedule_max_title_length)))
        binding.titleEdit.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // Scroll so that the bottom of the message area becomes visible
                binding.scrollView.postDelayed({
                    // This runs 300 ms after focus. Subtracting the root height puts the message
                    // area's bottom edge at the bottom of the visible root; for example, a bottom
                    // of 1500 with a height of 1000 scrolls to y = 500.
                    val scrollTo = binding.messageArea.bottom
                    binding.scrollView.smoothScrollTo(0, scrollTo - binding.root.height)
                }, 300L)
            }
        }
        binding.titleEdit.addTextChangedListener(
                TruncatingTextWatcher(
                        binding.titleEdit.resources.getInteger(
                                R.integer.schedule_max_memo_length)))
        return binding.root
    }

    /**
     * Clearing the listener after refresh stops later save results from calling back into the
     * activity that hosted this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackCalendarEvent()
    }

    /**
     * With no time set, the picker opens at the current hour and minute. The final true selects a
     * 24-hour clock, and the chosen values go straight to setTime.
     */
    override fun openTimePicker(time: SchedulePostViewModel.ScheduleTime?) {
        val hour: Int
        val minute: Int
        if (time != null) {
            hour = time.hourOfDay
            minute = time.minute
        } else {
            val calendar = Calendar.getInstance()
            hour = calendar[Calendar.HOUR_OF_DAY]
            minute = calendar[Calendar.MINUTE]
        }
        (context ?: applicationContext).let { dialogContext ->
            TimePickerDialog(dialogContext,
                    { _: TimePicker?, selectedHour: Int, selectedMinute: Int -> viewModel.setTime(selectedHour, selectedMinute) },
                    hour, minute, true).show()
        }
    }

    /**
     * Calendar months count from 0, so the picked month is shifted by one before setDate; March
     * arrives as 2 and is passed as 3. Without a date the picker opens on today, and a detached
     * fragment falls back to the injected application context.
     */
    override fun openDatePicker(date: YearMonthDay?) {
        val calendar = date?.toCalendar() ?: Calendar.getInstance()
        (context ?: applicationContext).let { dialogContext ->
            DatePickerDialog(dialogContext, R.style.DialogTheme,
                    { _: DatePicker?, year: Int, month: Int, day: Int -> viewModel.setDate(year, month + 1, day) },
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH])
                    .show()
        }
    }

    /**
     * Reporting onError lets the host re-enable its post button after a failed save.
     */
    override fun showValidationError(title: String?, message: String) {
        val dialog = MessageDialogArgs.withMessage(message).setTitle(title).build()
        showDialog(dialog)
        listener?.onError(this)
    }

    /**
     * isUnrepairable chooses between two dialog types; either way the host is told the save
     * failed.
     */
    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        if (isUnrepairable) {
            val dialog = MessageArgsFragment.newInstance(message).setTitle(title).build()
            showDialog(dialog)
        } else {
            val dialog = MessageDialogArgs.withMessage(message).setTitle(title).build()
            showDialog(dialog)
        }
        listener?.onError(this)
    }

    /**
     * The result extra uses the same key string the activity uses for its incoming Schedule extra.
     * The listener is notified even when the activity was already finishing.
     */
    override fun onScheduleSaved(schedule: Schedule?) {
        activity?.apply {
            if (!this.isFinishing) {
                val intent = Intent()
                intent.putExtra("INTENT_EXTRA_NAME_SCHEDULE", schedule)
                this.setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        listener?.onSuccess(this)
    }

    /**
     * A maintenance dialog takes the place of an error message, but the host still treats this as
     * a failed save.
     */
    override fun onServerUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
        listener?.onError(this)
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    /**
     * Called when the close confirmation from confirmExit is accepted; the isFinishing check
     * avoids finishing twice.
     */
    override fun onConfirmed(fragment: CloseConfirmDialogFragment) {
        activity?.apply {
            if (!this.isFinishing) {
                finish()
            }
        }
    }

    /**
     * A clean form closes at once. A dirty one shows the close confirmation, and only onConfirmed
     * then finishes the activity.
     */
    fun confirmExit() {
        if (viewModel.isDirty) {
            val dialog = CloseConfirmDialogFragment.newInstance()
            showDialog(dialog)
        } else {
            activity?.apply {
                if (!this.isFinishing) {
                    finish()
                }
            }
        }
    }

    /**
     * Always true, so the activity never runs its own back handling while it holds this fragment.
     */
    fun handleBackPress(): Boolean {
        confirmExit()
        return true
    }

    fun submit() {
        viewModel.save()
    }

    fun setListener(listener: FragmentListener?) {
        this.listener = listener
    }

    fun setSchedule(schedule: Schedule?) {
        this.schedule = schedule
    }

    fun setYearMonthDay(yearMonthDay: YearMonthDay?) {
        this.yearMonthDay = yearMonthDay
    }

    /**
     * Only a URLSpan whose url is exactly device_transfer_detail triggers an action, which calls
     * the view model's onBackClick with the notice view; any other link is ignored.
     */
    private class LinkClickListener(private val view: TextView, private val fragment: SchedulePostFragment) : LinkClickMethod.OnLinkClickListener {
        override fun onLinkClick(link: ClickableSpan) {
            when (link) {
                is URLSpan -> {
                    when(link.url) {
                        "device_transfer_detail" -> { fragment.viewModel.onBackClick(view) }
                    }
                }
            }
        }

    }

    companion object

    /**
     * Implemented by the host activity, which uses either call to re-enable its post button.
     */
    interface FragmentListener {
        fun onSuccess(fragment: SchedulePostFragment)
        fun onError(fragment: SchedulePostFragment)
    }
}
