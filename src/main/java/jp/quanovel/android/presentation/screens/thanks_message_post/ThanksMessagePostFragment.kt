/*
 * Builds the thanks-message posting screen and serves as the view model's Listener, turning its
 * callbacks into dialogs or a finished activity. onCreateView injects dependencies, inflates the
 * data-binding layout, gives it the view model and registers itself as listener. It then wires the
 * agreement text links and the message length watcher. The fragment handles no sending logic
 * itself; it only renders outcomes reported through the Listener methods, and it logs a screen
 * view on each resume.
 */
package jp.quanovel.android.presentation.screens.thanks_message_post

import android.os.Bundle
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.databinding.FragmentThanksMessagePostBinding
import jp.quanovel.android.util.text.LinkClickMethod
import jp.quanovel.android.util.text.TruncatingTextWatcher

class ThanksMessagePostFragment : BaseFragment(), ThanksMessagePostViewModel.Listener, 
        AppSharingMessageDialog.Listener {

    private lateinit var binding: FragmentThanksMessagePostBinding

    @Inject
    lateinit var viewModel: ThanksMessagePostViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Injection must run first because the binding reads the lateinit viewModel two lines
        // below and would throw if it were unset.
        component().inject(this)

        binding = FragmentThanksMessagePostBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The view model reaches this listener only through a null-safe reference, so any callback
        // fired before this assignment would be dropped silently.
        viewModel.listener = this
        initializeCounterTextView(binding.counterText)
        initializeMessageEditText(binding.messageEditText)
        return binding.root
    }

    private fun initializeCounterTextView(textView: TextView) {
        // The agreement string is HTML whose link targets are plain keys rather than web
        // addresses; the click listener below interprets them.
        textView.text = HtmlCompat.fromHtml(getString(R.string.thanks_message_agreements), 0)
        val color = ResourcesCompat.getColor(textView.resources, R.color.thanks_message_link, null)
        textView.setLinkTextColor(color)
        // Only a URLSpan whose url is exactly "privacy_policy" does anything; any other span or
        // url is ignored.
        textView.movementMethod = LinkClickMethod(object : LinkClickMethod.OnLinkClickListener {
            override fun onLinkClick(link: ClickableSpan) {
                if (link is URLSpan) {
                    when (link.url) {
                        "privacy_policy" -> viewModel.openPrivacyPolicy()
                    }
                }
            }
        })
    }

    private fun initializeMessageEditText(editText: EditText) {
        // This is the same resource the view model uses for maxMessageLength, so the watcher and
        // the remaining-count label share one limit.
        val maxLength = editText.resources.getInteger(R.integer.thanks_message_max_message_length)
        editText.addTextChangedListener(TruncatingTextWatcher(maxLength))
    }

    /**
     * OK on a message or error dialog only dismisses it, so the user stays on the screen and can
     * edit and resend.
     */
    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the privacy policy screen logs the screen view
        // again.
        viewModel.trackScreenView()
    }

    override fun showMessageDialog(title: String, message: String) {
        val dialogFragment = MessageDialogArgs.withMessage(message)
                .setTitle(title)
                .build()
        showDialog(dialogFragment)
    }

    /**
     * Recoverable errors use the regular message dialog; unrepairable ones are built through
     * MessageArgsFragment from the same title and message.
     */
    override fun showErrorDialog(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            val dialogFragment = MessageDialogArgs.withMessage(message)
                    .setTitle(title)
                    .build()
            showDialog(dialogFragment)
        } else {
            val dialogFragment = MessageArgsFragment.newInstance(message)
                    .setTitle(title)
                    .build()
            showDialog(dialogFragment)
        }
    }

    override fun showMaintenanceDialog() {
        val dialog = MaintenanceDialog.newInstance()
        showDialog(dialog)
    }

    /**
     * activity is null once the fragment is detached; the isFinishing check keeps a late response
     * from calling finish a second time.
     */
    override fun closeScreen() {
        val activity = activity ?: return
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

}
