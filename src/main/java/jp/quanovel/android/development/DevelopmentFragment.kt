/*
 * Shows the debug screen by binding DevelopmentViewModel into the inflated layout and turning the
 * view model's callbacks into dialogs. The view model is injected in onAttach and is then given
 * this fragment as its listener, so its click handlers can ask for dialogs. onCreateView sets it
 * as the layout's item, which is how the layout reaches its getters and onClick methods. showError
 * and showUnrepairableError each build dialog arguments from a different creator and pass them to
 * showDialog. onDestroy clears the listener through refresh, and after that the view model's
 * dialog requests are dropped.
 */
package jp.quanovel.android.development

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentDevelopmentBinding

/**
 * デベロップメントFragment
 */
class DevelopmentFragment : BaseFragment(),
    DevelopmentViewModel.Listener,
    ErrorDialogFragment.Listener {

    /**
     * Filled by component().inject in onAttach, so it must not be read before the fragment is
     * attached.
     */
    @Inject
    lateinit var viewModel: DevelopmentViewModel

    private lateinit var binding: FragmentDevelopmentBinding

    companion object {
        fun newInstance(): DevelopmentFragment {
            return DevelopmentFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before setListener, because viewModel is a lateinit field that stays
        // unset until inject runs.
        component().inject(this)
        viewModel.setListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = FragmentDevelopmentBinding.inflate(inflater, container, false)
        // Binding the view model as item lets the layout call its getters for text and its onClick
        // methods for button presses.
        binding.item = viewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun showError(title: String?, message: String) {
        val args = ErrorDialogFragmentCreator.withMessage(message).setTitle(title).build()
        showDialog(args)
    }

    override fun showUnrepairableError(title: String?, message: String) {
        val args = UnrepairableErrorDialogFragmentCreator.newInstance(message).setTitle(title).build()
        showDialog(args)
    }

    // ----------------------------------------------------------------------------------------
    // Dialog.Listener
    // ----------------------------------------------------------------------------------------

    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        // OKボタンはただ閉じるだけ
        dialogFragment.dismiss()
    }
}
