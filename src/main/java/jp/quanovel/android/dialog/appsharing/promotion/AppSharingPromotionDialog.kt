/*
 * Shows the app sharing promotion from a data-bound layout whose click handlers live in
 * AppSharingPromotionViewModel. onAttach injects dependencies and registers this dialog as the
 * view model's listener. onCreateDialog then inflates the layout, binds the view model and builds
 * the dialog through DialogFactory. The close and share callbacks both dismiss the dialog. Each
 * resume logs a screen view.
 */
package jp.quanovel.android.dialog.appsharing.promotion

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentAppSharingPromotionDialogBinding
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.presentation.helper.DialogFactory

class AppSharingPromotionDialog : BaseDialogFragment(), AppSharingPromotionViewModel.Listener {
    lateinit var applicationContext: Context
    lateinit var viewModel: AppSharingPromotionViewModel
    lateinit var dialogFragmentHelper: DialogFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit fields are read right after this, so they must be assigned by this call, or
        // reading them throws.
        presenter.inject(this)
        viewModel.listener = this
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPromotionShown()
    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun onShareClicked() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val activity = activity
        // Falls back to an inflater from the application context when the fragment has no
        // activity.
        val layoutInflater = (activity?.layoutInflater ?: LayoutInflater.from(applicationContext))
        // Inflates with no parent because the view is handed to createDialog instead of being
        // attached to a layout.
        val view = layoutInflater.inflate(R.layout.fragment_app_sharing_promotion_dialog, null)
        val binding = FragmentAppSharingPromotionDialogBinding.bind(view)
        binding.setPresenter(viewModel)
        setCancelable(true)

        val context: Context = this.context ?: applicationContext
        return dialogFragmentHelper.createDialog(context, view)
    }

    companion object {
        fun create(): AppSharingPromotionDialog {
            return AppSharingPromotionDialog()
        }
    }
}
