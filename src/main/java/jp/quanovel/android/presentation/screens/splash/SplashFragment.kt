/*
 * Shows the splash UI and relays it to SplashViewModel. It passes the launch Intent's extras to
 * the view model, then reacts to its callbacks by finishing the activity, showing a maintenance
 * dialog or showing an error dialog. onCreateView binds the view model and registers this fragment
 * as its listener, and it runs before onActivityCreated starts the flow. Pressing OK on the
 * recoverable error dialog starts the same flow again. onDestroy detaches the listener and
 * disposes any pending work.
 */
package jp.quanovel.android.presentation.screens.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentSplashBinding

class SplashFragment : BaseFragment(), SplashViewModel.Listener, MaintenanceDialog.Listener, ErrorDialogFragment.Listener {

    companion object {
        fun newInstance(): SplashFragment {
            return SplashFragment()
        }
    }

    private lateinit var binding: FragmentSplashBinding
    /**
     * Filled by component().inject in onAttach, and must be set before onCreateView binds it.
     */
    lateinit var viewModel: SplashViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // DI
        component().inject(this)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Extras are null when the activity was started without any; the view model then routes as
        // if no screen was requested.
        val extras = activity?.intent?.extras
        viewModel.startFlow(extras)

    }

    override fun finishScreen() {
        activity?.let {
            // Skips finish() when the activity is already finishing.
            if (!it.isFinishing) it.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        viewModel.listener = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the listener and disposes the view model's subscriptions, so a timer or request
        // still running can't call back into this destroyed fragment.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackSplashScreen()
        viewModel.enableIconMessageTopic()

    }

    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        // 画面を再読み込みさせるためにもう一度呼ぶ
        val extras = activity?.intent?.extras
        // Reads the extras again from the activity's Intent, so a retry routes to the same target
        // as the first attempt.
        viewModel.startFlow(extras)
    }

    override fun onMaintenanceDismissed(dialogFragment: MaintenanceDialog) {
        activity?.let {
            if (!it.isFinishing) it.finish()
        }
    }

    // MaintenanceDialogを表示する
    override fun showMaintenance() {
        val dialog = MaintenanceDialog.newInstance()
        showDialog(dialog)
    }

    /**
     * Unrepairable errors use a separate dialog builder. Recoverable ones are non-cancelable, so
     * back presses and outside taps don't dismiss them.
     */
    override fun showError(title: String?, message: String, unrepairable: Boolean) {
        if (unrepairable){
            UnrepairableErrorDialogFragmentCreator
                    .newInstance(message)
                    .setTitle(title)
                    .build()
                    .apply { showDialog(this) }
        }else {
            ErrorDialogFragmentCreator
                    .withMessage(message)
                    .setTitle(title)
                    .setCancelable(false)
                    .build()
                    .apply { showDialog(this) }
        }
    }
}
