/*
 * Shows the baby-kicks description popup as a dialog fragment whose close button works through its
 * view model. onAttach injects the view model and dialog helper. onCreateDialog inflates and binds
 * the layout and registers this dialog as the view model's close listener. onResume logs a screen
 * view each time the dialog comes to the front, and onDestroy calls refresh, which clears that
 * listener.
 */
package jp.quanovel.android.babykicks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentBabyKicksDescriptionDialogBinding
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.presentation.helper.DialogFactory

/**
 * 赤ちゃんキックの説明ポップアップ
 */
class BabyKicksDescriptionDialog : BaseDialogFragment(),
    BabyKicksDescriptionViewModel.BabyKicksDescriptionCloseListener {
    @Inject
    internal lateinit var applicationContext: Context
    @Inject
    internal lateinit var viewModel: BabyKicksDescriptionViewModel
    @Inject
    lateinit var dialogFragmentHelper: DialogFactory

    /**
     * Injection has to happen here, before onCreateDialog and onResume read the lateinit fields,
     * which would throw if still unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // refresh drops the listener registered in onCreateDialog, so later close clicks on this
        // view model do nothing.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog logs another screen view.
        viewModel.logScreenView()
    }

    override fun onCloseRequested() {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class's dialog is built and discarded; the dialog returned comes from the
        // factory instead.
        super.onCreateDialog(savedInstanceState)
        // Falls back to the injected application context when the fragment has no activity.
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(
            applicationContext
        )
        // No parent is passed because the view becomes the dialog's content rather than a child of
        // an existing layout.
        val view = inflater.inflate(
            R.layout.fragment_baby_kicks_description_dialog,
            null
        )
        val binding = FragmentBabyKicksDescriptionDialogBinding.bind(view)
        binding.viewModel = viewModel
        // Registered only once the view model is bound to a view.
        viewModel.setListener(this)
        isCancelable = true
        // The width is the pixel size of a dimension resource, scaled for the current screen
        // density.
        return dialogFragmentHelper.createDialog(
            context ?: applicationContext,
            view,
            resources.getDimensionPixelSize(R.dimen.thanks_for_using_card_dialog_width)
        )
    }

    companion object {

        fun newInstance(): BabyKicksDescriptionDialog {
            return BabyKicksDescriptionDialog()
        }
    }
}
