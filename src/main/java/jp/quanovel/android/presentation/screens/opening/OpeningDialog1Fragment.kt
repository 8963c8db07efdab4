/*
 * Shows a cancelable opening dialog whose layout is data-bound to an injected view model, and
 * passes that view model's button callbacks outward. In onAttach the fragment is injected and
 * registers itself as the view model's listener, and in onDestroy the view model drops that
 * listener, so callbacks reach the fragment only while it is alive. A primary click is passed up
 * to a parent that implements OpeningDialog1Listener, if there is one.
 */
package jp.quanovel.android.presentation.screens.opening

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.ui.dialog.BaseDialogFragment
import jp.quanovel.android.databinding.FragmentOpeningDialog1Binding
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.presentation.helper.findCallback

class OpeningDialog1Fragment : BaseDialogFragment(), OpeningDialog1ViewModel.OpeningDialog1Callbacks {
    @Inject lateinit var applicationContext: Context
    @Inject lateinit var viewModel: OpeningDialog1ViewModel
    @Inject lateinit var dialogFragmentHelper: DialogFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)
        // This must come after injection, because viewModel is a lateinit field that is unset
        // until then.
        viewModel.setListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // When the fragment has no activity, the inflater comes from the application context
        // instead.
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.fragment_opening_dialog1, null)
        val binding = FragmentOpeningDialog1Binding.bind(view)
        binding.setViewModel(viewModel)

        isCancelable = true

        // The width comes from a dimension resource, which getDimensionPixelSize turns into whole
        // pixels for the current screen density.
        return dialogFragmentHelper.createDialog(context ?: applicationContext, view, resources.getDimensionPixelSize(R.dimen.opening_dialog_width))
    }

    override fun onPrimaryClicked() {
        // Notify the parent fragment or activity that implements the listener, if any
        findCallback(this, OpeningDialog1Listener::class.java)?.onDialogRequested(this)
    }

    override fun onSecondaryClicked() {
    }

    interface OpeningDialog1Listener {
        fun onDialogRequested(fragment: OpeningDialog1Fragment)
    }

    companion object {
        fun createFragment(): OpeningDialog1Fragment {
            return OpeningDialog1Fragment()
        }
    }
}
