/*
 * Shows the normal body-weight feedback dialog. The view model is injected in onAttach, and a
 * screen view is logged in onCreate. onCreateView binds the view model to the layout and registers
 * the fragment as its callback. A close tap then runs from the view model's onCloseClicked to
 * onDismissRequested, which dismisses the dialog, and onDestroy calls refresh to clear that
 * callback again.
 */
package jp.quanovel.android.l.a.injectorsF

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import jp.quanovel.android.databinding.FragmentBodyWeightPostFeedbackNormalDialogBinding
import jp.quanovel.android.ui.dialog.BaseDialogFragment

/**
 * 体重フィードバック正常時のダイアログ表示
 */
class BodyWeightFeedbackDialogFragment : BaseDialogFragment(), FeedbackDialogViewModel.FeedbackCallback {

    lateinit var viewModel: FeedbackDialogViewModel.NormalWeightViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit viewModel, which onCreate reads right after.
        presenter.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackNormalDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = FragmentBodyWeightPostFeedbackNormalDialogBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.callback = this

        isCancelable = true
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, once the dialog window is shown, so the dialog fills the screen width
        // and wraps its content's height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** FeedbackDialogViewModel.FeedbackCallback */

    override fun onDismissRequested() {
        dismiss()
    }
}
