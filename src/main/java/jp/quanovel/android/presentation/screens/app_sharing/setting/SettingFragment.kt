/*
 * Shows the app-sharing setting form, bound to AppSharingSettingViewModel, for the role passed in
 * the fragment arguments. View-model callbacks become dialogs, password masking or finishing the
 * activity. On attach it injects itself, reads the role, and hands itself and the role to the view
 * model. The terms text is built from HTML, with its links routed back to the view model. Each
 * resume logs a screen view, and destroy calls refresh on the view model.
 */
package jp.quanovel.android.presentation.screens.app_sharing.setting

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentAppSharingSettingBinding
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment
import jp.quanovel.android.model.ParentRole
import jp.quanovel.android.util.text.LinkClickMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan

class SettingFragment : BaseFragment(),
    AppSharingSettingViewModel.AppSharingSettingView,
    AppSharingMessageDialog.Listener {

    @Inject
    lateinit var viewModel: AppSharingSettingViewModel

    private lateinit var binding: FragmentAppSharingSettingBinding

    lateinit var role: ParentRole

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // role is lateinit and is read by the sharingRole assignment below, so it must be set by
        // this point or that read throws.
        AppSharingSettingFragmentArgs.readRole(this)
        viewModel.callback = this
        viewModel.sharingRole = role
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppSharingSettingBinding.inflate(
            inflater, container, false
        )

        binding.setViewModel(viewModel)

        binding.confirmText.apply {
            // FROM_HTML_MODE_LEGACY turns the anchors in the string resource into URLSpans, which
            // the link handler below inspects.
            text = HtmlCompat.fromHtml(getString(R.string.opening_terms_link_html), HtmlCompat.FROM_HTML_MODE_LEGACY)
            setLinkTextColor(ResourcesCompat.getColor(resources, R.color.text_terms_link, null))
            // Routes taps on the terms and privacy policy links to the view model
            movementMethod = LinkClickMethod(object : LinkClickMethod.OnLinkClickListener {
                override fun onLinkClick(clickableSpan: ClickableSpan) {
                    // The match is on the span's raw href, so the resource's links must use
                    // exactly privacy_policy or terms. Any other href, or a span that is not a
                    // URLSpan, is ignored.
                    when ((clickableSpan as? URLSpan)?.url) {
                        "privacy_policy" -> viewModel.onPrivacyPolicyClicked(this@apply)
                        "terms" -> viewModel.onTermsClicked(this@apply)
                    }
                }
            })
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        // OK here only releases the dialog's views; unlike the selection screen, it does not close
        // the activity.
        dialogFragment.releaseViews()
    }

    override fun showServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun showError(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            val dialog = MessageDialogArgs.withMessage(message).setTitle(title).build()
            showDialog(dialog)
        } else {
            val dialog = MessageArgsFragment.newInstance(message).setTitle(title).build()
            showDialog(dialog)
        }
    }

    /**
     * The activity is finished only while the fragment is attached and the activity is not already
     * finishing.
     */
    override fun onRegistered() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * When show is true, both password fields display plain text; when false, both are masked. The
     * two fields always share one mode.
     */
    override fun updatePasswordVisibility(show: Boolean) {
        val method = if (show) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }
        binding.run {
            firstEditText.setTransformationMethod(method)
            secondEditText.setTransformationMethod(method)
        }
    }

    /**
     * A mismatch always uses the recoverable message dialog, never the unrepairable one.
     */
    override fun showPasswordMismatch(title: String?, message: String) {
        val dialog = MessageDialogArgs.withMessage(message).setTitle(title).build()
        showDialog(dialog)
    }

}
