/*
 * Shows a kick-counter result in a dialog backed by an injected BabyKicksCounterViewModel.
 * onAttach injects dependencies and reads arguments through KicksCounterResultArgs. It then passes
 * the ElapsedWeeks result to the view model and registers this dialog as its listener.
 * onCreateDialog inflates the result layout, binds it to that same view model and builds the
 * dialog through DialogFactory with a fixed width. The view model's onMotherSelected and onClose
 * both dismiss, which leads to onDismiss and the optional host callback. onDestroy calls
 * viewModel.refresh().
 */
package jp.quanovel.android.nav.kickscounter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import javax.inject.Inject
import jp.quanovel.android.R
import jp.quanovel.android.databinding.FragmentBabyKicksCounterResultBinding
import jp.quanovel.android.model.ElapsedWeeks
import jp.quanovel.android.presentation.helper.DialogFactory
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.presentation.screens.baby_kicks.counter.BabyKicksCounterViewModel
import jp.quanovel.android.ui.dialog.BaseDialogFragment

class CounterResultDialog : BaseDialogFragment(),
        BabyKicksCounterViewModel.BabyKicksCounterViewModelListener {

    @Inject
    lateinit var applicationContext: Context
    @Inject
    lateinit var viewModel: BabyKicksCounterViewModel
    @Inject
    lateinit var dialogFragmentHelper: DialogFactory
    @Inject
    lateinit var babyKicksCounterResult: ElapsedWeeks

    override fun onAttach(context: Context){
        super.onAttach(context)

        presenter.inject(this)
        // Runs after injection and before setResult.
        KicksCounterResultArgs.readArguments(this)

        viewModel.setResult(babyKicksCounterResult)
        // With this registration, the view model can close the dialog through onMotherSelected or
        // onClose.
        viewModel.setListener(this@CounterResultDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val inflater = getActivity()?.let { activity -> activity.layoutInflater } ?: LayoutInflater.from(applicationContext)
        val view = inflater.inflate(R.layout.fragment_baby_kicks_counter_result, null)

        FragmentBabyKicksCounterResultBinding.bind(view).run {
            // Binds the same injected viewModel that received the result and listener in onAttach.
            this.viewModel = this@CounterResultDialog.viewModel
        }

        // setCancelable gets true here, unlike the tutorial dialog, which passes false.
        setCancelable(true)

        // Uses the application context as a fallback when the fragment has no context.
        val context = getContext()?: applicationContext
        // getDimensionPixelSize converts the dimen to whole pixels for the device density; for
        // example, 300dp at density 2.0 gives 600.
        return dialogFragmentHelper.createDialog(context,view,getResources().getDimensionPixelSize(R.dimen.baby_kicks_counter_result_dialog_width))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The viewModel is destroyed along with the fragment in onDestroy.
        viewModel.refresh()
    }

    /**
     * Behaves the same as onClose; both just dismiss.
     */
    override fun onMotherSelected() = dismiss()

    override fun onClose() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires on every dismissal, whichever path closed the dialog. onMotherSelected and onClose
        // both only call dismiss().
        findCallback(Listener::class.java)?.onCounterResultDismissed(this@CounterResultDialog)
    }

    /**
     * Hosts found through findCallback are told about each dismissal, whichever path closed the
     * dialog.
     */
    interface Listener {
        fun onCounterResultDismissed(dialog: CounterResultDialog)
    }
}
