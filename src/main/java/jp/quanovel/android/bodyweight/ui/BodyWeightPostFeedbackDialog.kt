/*
 * Shows the too-much-increment feedback dialog. It uses an injected view model and registers
 * itself as that view model's FeedbackCallback, so the view model can ask for a dismiss. The view
 * model is bound in onCreateView, tracking fires once the activity is created, and onStart sizes
 * the window. onDestroy calls refresh on the view model.
 */
package jp.quanovel.android.bodyweight.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import javax.inject.Inject
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel
import jp.quanovel.android.databinding.FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding

class BodyWeightPostFeedbackDialog : BaseDialogFragment(), FeedbackDialogViewModel.FeedbackCallback {
    @Inject
    lateinit var viewModel: FeedbackDialogViewModel.TooMuchIncrementViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to run before onCreateView and onActivityCreated, because both read the
        // lateinit viewModel.
        presenter.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.trackTooMuchIncrementDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentBodyWeightPostFeedbackTooMuchBodyWeightIncrementDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.callback = this
        isCancelable = true
        // Android requires requestFeature before the dialog's content is set, so it is called here
        // during view creation rather than later.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // transparent background
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onDismissRequested() {
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window is set to full width and content height here, once it exists; the call is
        // skipped when there is no dialog.
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
