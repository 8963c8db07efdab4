package jp.quanovel.android.ui.dialog.maintenance

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicBoolean
import jp.quanovel.android.R
import jp.quanovel.android.presentation.helper.findCallback
import jp.quanovel.android.dialog.base.BaseDialogFragment
import jp.quanovel.android.dialog2.ConfirmViewModel

class MaintenanceDialog : BaseDialogFragment<ConfirmViewModel>(),
        ConfirmViewModel.ClickListener {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter.inject(this)

        viewModel.setTitle(getString(R.string.maintenance_title))
        viewModel.setMessage(getString(R.string.maintenance_message))
        viewModel.setNegativeLabel(getString(R.string.ok))

        viewModel.setListener(this@MaintenanceDialog)
    }

    override fun onPrimaryClicked() {
        dismiss()
    }

    override fun onSecondaryClicked() {
        dismiss()
        // Only this button notifies the host. The primary button calls dismiss() without a callback.
        findCallback(Listener::class.java)?.onMaintenanceDismissed(this@MaintenanceDialog)
    }

    override fun shouldCancelOnOutsideTouch(): Boolean = true

    override fun show(manager: FragmentManager, tag: String?) {
        // Only one maintenance dialog is shown at a time
        if (isShowing.getAndSet(true)) return
        super.show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag here lets the next show call show a new dialog. Until then, every later
        // call returns early.
        isShowing.set(false)
    }

    companion object {
        fun newInstance() = MaintenanceDialog()
        /**
         * Lives in the companion, so one flag is shared by all instances for the whole process.
         */
        private val isShowing = AtomicBoolean(false)
    }

    interface Listener {
        fun onMaintenanceDismissed(dialog: MaintenanceDialog)
    }
}
