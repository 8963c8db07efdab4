/*
 * Shows a warning dialog with three HTML-formatted paragraphs, bound to BabyKicksWarningViewModel.
 * onAttach injects dependencies and points the view model's confirm action at dismissal. Each
 * resume logs a screen view. onCreateDialog inflates and binds the layout, then passes it to
 * DialogFactory with a width read from a dimension resource.
 */
package jp.quanovel.android.nav.dialog

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentBabyKicksWarningDialogBinding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.ui.dialog.BaseDialogFragment

class BabyKicksWarningDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var viewModel: BabyKicksWarningViewModel

    @Inject
    lateinit var dialogFragmentHelper: DialogFactory

    private lateinit var binding: FragmentBabyKicksWarningDialogBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        presenter.inject(this)

        // The view model's onOkClicked calls this lambda, so the OK button closes the dialog.
        viewModel.onConfirm = {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every return to the foreground, so the screen view is logged each time,
        // not once per dialog.
        viewModel.onDialogShown()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        // If there is no activity, the layout is inflated through the application context instead.
        // Both calls pass a null parent.
        val root = activity?.layoutInflater?.inflate(R.layout.fragment_baby_kicks_warning_dialog, null)
                ?: LayoutInflater.from(applicationContext).inflate(R.layout.fragment_baby_kicks_warning_dialog, null)

        binding = FragmentBabyKicksWarningDialogBinding.bind(root)
        binding.viewModel = viewModel

        // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines.
        binding.content1Textview.text = HtmlCompat.fromHtml(getString(R.string.baby_kicks_warning_content1_html), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.content2Textview.text = HtmlCompat.fromHtml(getString(R.string.baby_kicks_warning_content2_html), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.content3Textview.text = HtmlCompat.fromHtml(getString(R.string.baby_kicks_warning_content3_html), HtmlCompat.FROM_HTML_MODE_LEGACY)

        isCancelable = true

        // The same fallback applies when the fragment has no context.
        val dialogContext = context ?: applicationContext
        return dialogFragmentHelper.createDialog(
                dialogContext,
                root,
                resources.getDimensionPixelSize(R.dimen.baby_kicks_warning_dialog_width)
        )
    }

    companion object {
        fun newInstance() = BabyKicksWarningDialogFragment()
    }
}
