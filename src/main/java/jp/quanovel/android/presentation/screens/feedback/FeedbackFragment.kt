/*
 * Shows the feedback form, binds FeedbackViewModel to its layout and acts as the view model's
 * listener for results. The view model is injected and gets this fragment as its listener in
 * onAttach, is bound to the layout in onCreateView, and is released through refresh in onDestroy.
 * The terms text is built from an HTML string, and its link clicks go through LinkClickMethod to
 * FeedbackLinkClickListener, which sends the privacy_policy link to the view model.
 */
package jp.quanovel.android.presentation.screens.feedback

import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import jp.quanovel.android.databinding.FragmentFeedbackBinding
import jp.quanovel.android.model.Note
import jp.quanovel.android.util.text.LinkClickMethod

class FeedbackFragment : BaseFragment(), FeedbackViewModel.FeedbackViewListener,AppSharingMessageDialog.Listener{

    @Inject
    lateinit var viewModel: FeedbackViewModel
    private lateinit var binding: FragmentFeedbackBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val termsTextView = binding.feedbackText
        // The string resource holds HTML whose anchor becomes a URLSpan, parsed in legacy mode.
        termsTextView.text = HtmlCompat.fromHtml(getString(R.string.feedback_terms_link_html), HtmlCompat.FROM_HTML_MODE_LEGACY)
        termsTextView.setLinkTextColor(ResourcesCompat.getColor(termsTextView.resources, R.color.text_terms_link, null))
        // LinkClickMethod passes each clicked span to FeedbackLinkClickListener, so the href is
        // matched by name rather than opened as a URL.
        termsTextView.movementMethod = LinkClickMethod(FeedbackLinkClickListener(termsTextView, this))

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The feedback screen view is logged on every resume, so returning from another screen
        // logs it again.
        viewModel.sendFeedbackAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    /**
     * A successful submission closes the host activity and ignores the returned reviews; the
     * isFinishing check keeps finish from being called on an activity already closing.
     */
    override fun onReviewsLoaded(reviews: List<Note>?) {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    override fun onServerUnavailable() {
        this.showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * Repairable errors are shown through the MessageDialogArgs builder and unrepairable ones
     * through the MessageArgsFragment builder, each with the same title and message.
     */
    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            val dialog = MessageDialogArgs.withMessage(message).setTitle(title).build()
            this.showDialog(dialog)
        }  else {
            val dialog = MessageArgsFragment.newInstance(message).setTitle(title).build()
            this.showDialog(dialog)
        }
    }

    private class FeedbackLinkClickListener(private val view: TextView, private val fragment: FeedbackFragment) : LinkClickMethod.OnLinkClickListener {

        override fun onLinkClick(link: ClickableSpan) {
            // Only a URLSpan whose href is exactly privacy_policy does anything; other links and
            // span types are ignored.
            if (link is URLSpan) {
                when (link.url) {
                    "privacy_policy" -> fragment.viewModel.openPrivacyPolicy(view)
                }
            }
        }
    }

    companion object {
        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }
    }
}
