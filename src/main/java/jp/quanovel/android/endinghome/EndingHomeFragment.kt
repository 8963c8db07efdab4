/*
 * Hosts the post-birth home screen. It inflates a binding wired to an injected
 * EndingHomeViewModel, mirrors that view model's messages field into a BabyMessageView, and turns
 * the view model's listener calls into dialogs. The view model is injected and given this fragment
 * as its listener in onAttach, so it is ready before onCreateView binds it. Message clicks go back
 * to the view model through onMessageClick. onResume logs the screen and requests messages each
 * time the screen comes forward, and onDestroy calls refresh, which drops the listener and
 * disposes the view model's subscriptions.
 */
package jp.quanovel.android.endinghome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentBirthedHomeBinding
import jp.quanovel.android.model.BabyMessage
import jp.quanovel.android.presentation.components.BabyMessageView
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.core.base.BaseFragment

class EndingHomeFragment : BaseFragment(),
    EndingHomeViewModel.EndingHomeListener,
    AppSharingMessageDialog.Listener,
    MaintenanceDialog.Listener,
    BabyMessageView.Callback {

    companion object

    private lateinit var binding: FragmentBirthedHomeBinding
    /**
     * Kept so that onDestroyView removes exactly the callback that onCreateView added; it is null
     * while no view exists.
     */
    private var babyMessageBinder: BabyMessageBinder? = null
    @Inject
    lateinit var viewModel: EndingHomeViewModel

    override fun injectDependencies() {
        findCallback(Injector::class.java)?.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // This is set before any view exists, so results from loads started later can reach this
        // fragment.
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBirthedHomeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        val babyMessageView = binding.endingHomeBabyMessage
        // Every set() on messages pushes the new message into the view. A callback is added each
        // time the view is created and removed when the view is destroyed.
        val binder = BabyMessageBinder(babyMessageView)
        babyMessageBinder = binder
        viewModel.messages.addOnPropertyChangedCallback(binder)
        // Link taps in the message view come back through onMessageClick and are passed on to the
        // view model.
        babyMessageView.callback = this
        return binding.root
    }

    override fun onMessageClick(url: BabyMessageView.MessageState) {
        viewModel.onUrlClicked(url)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal, the field held by the longer-lived view model would keep the
        // destroyed view alive, and the next view would add a second callback.
        babyMessageBinder?.let { viewModel.messages.removeOnPropertyChangedCallback(it) }
        babyMessageBinder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's listener and disposes its subscriptions, so no pending result
        // calls back into this fragment.
        viewModel.refresh()
    }

    override fun onOkClicked(dialogFragment: AppSharingMessageDialog) {
        dialogFragment.dismiss()
    }

    override fun onServiceUnavailable() {
        showDialog(MaintenanceDialog.newInstance())
    }

    /**
     * isUnrepairable picks which of the two dialog builders is used; both get the same title,
     * which may be null, and message.
     */
    override fun showErrorDialog(title: String?, message: String, isUnrepairable: Boolean) {
        if (!isUnrepairable) {
            val args = ErrorDialogFragmentCreator.withMessage(message)
                .setTitle(title)
                .build()
            showDialog(args)
        } else {
            val args = UnrepairableErrorDialogFragmentCreator.newInstance(message)
                .setTitle(title)
                .build()
            showDialog(args)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackEndingView()
        // This runs on every resume, but the view model only publishes a message when its field is
        // still empty, so coming back keeps the shown message.
        viewModel.loadPostpartumMessages()
    }

    override fun onMaintenanceDismissed(dialogFragment: MaintenanceDialog) {
        dialogFragment.dismiss()
    }

    // Shows the current message of the observed field in the view.
    private class BabyMessageBinder(private val babyMessageView: BabyMessageView) : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // The cast relies on this callback being registered only on the messages field, whose
            // values are BabyMessage; an empty field passes null to the view.
            if (sender != null && sender is ObservableField<*>) {
                babyMessageView.babyMessage = sender.get() as BabyMessage?
            }
        }
    }

    /**
     * Whatever findCallback returns in injectDependencies must implement this to inject the
     * fragment.
     */
    interface Injector {
        fun inject(fragment: EndingHomeFragment)
    }
}
