/*
 * Renders the app-sharing input form and acts as the view model's ViewListener, turning its
 * callbacks into dialogs and password masking. onAttach injects the view model, registers this
 * fragment as its listener and reads the from-opening flag from the arguments. onCreateView then
 * binds the layout, wires the links in the terms text and passes the flag on. Confirming the
 * sharing dialog starts the login, and onDestroy refreshes the view model, which drops the
 * listener and cancels pending work.
 */
package jp.quanovel.android.presentation.screens.app_sharing.input

import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.dialog.appsharing.confirm.AppSharingConfirmDialog
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentAppSharingInputBinding
import jp.quanovel.android.util.text.LinkClickMethod

class AppSharingInputFragment : BaseFragment(), AppSharingInputViewModel.ViewListener,
        ErrorDialogFragment.Listener, AppSharingConfirmDialog.Listener {
    private lateinit var binding: FragmentAppSharingInputBinding
    @Inject
    lateinit var viewModel: AppSharingInputViewModel
    /**
     * AppSharingInputFragmentArgs.injectArguments fills this in during onAttach, and onCreateView
     * reads it.
     */
    var fromOpening: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // The view model keeps this reference until refresh sets it to null in onDestroy.
        viewModel.listener = this
        AppSharingInputFragmentArgs.injectArguments(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppSharingInputBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.termsLink.apply {
            // Anchors in the HTML string become URLSpans. Their href values are matched below as
            // keys; they are not opened as URLs.
            setText(HtmlCompat.fromHtml(getString(R.string.opening_terms_link_html), 0))
            setLinkTextColor(ResourcesCompat.getColor(getResources(), R.color.text_terms_link, null))
            setMovementMethod(LinkClickMethod(object : LinkClickMethod.OnLinkClickListener {
                override fun onLinkClick(link: ClickableSpan) {
                    // Only URLSpans with the href "terms" or "privacy_policy" are handled; any
                    // other span or href is ignored.
                    if (link is URLSpan) {
                        when (link.getURL()) {
                            "terms" -> viewModel.onTermsClicked(this@apply)
                            "privacy_policy" -> viewModel.onPrivacyPolicyClicked(this@apply)
                            else -> {}
                        }
                    }
                }
            }))
        }
        // fromOpening is already set here, because onAttach runs before onCreateView.
        viewModel.setFromOpening(fromOpening)
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Refreshing clears the listener and cancels any running login, so no callback reaches
        // this destroyed fragment.
        viewModel.refresh()
    }

    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        dialogFragment.dismiss()
    }

    override fun showMaintenance() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * A recoverable error uses the message dialog from ErrorDialogFragmentCreator. An unrepairable
     * one goes through UnrepairableErrorDialogFragmentCreator, and both carry the optional title.
     */
    override fun showError(title: String?, message: String, unrepairable: Boolean) {
        if (!unrepairable) {
            showDialog(ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build())
            return
        }
        showDialog(UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build())
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    /**
     * HideReturnsTransformationMethod shows the characters as typed, while
     * PasswordTransformationMethod masks them. The view model calls this method each time its
     * passwordVisible flag changes.
     */
    override fun setPasswordVisible(visible: Boolean) {
        val transformationMethod: TransformationMethod
        if (visible) {
            transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
        binding.password.setTransformationMethod(transformationMethod)
    }

    override fun showValidationError(title: String?, message: String) {
        showDialog(ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build())
    }

    override fun showConfirmDialog() {
        showDialog(AppSharingConfirmDialog.create())
    }

    /**
     * The view model shows this dialog only when the screen was not reached from the opening flow.
     * Confirming it goes straight to login.
     */
    override fun onSharingConfirmed(fragment: AppSharingConfirmDialog) {
        viewModel.login()
    }

    companion object {
        const val KEY_IS_FROM_OPENING = "IS_FROM_OPENING"
    }
}
