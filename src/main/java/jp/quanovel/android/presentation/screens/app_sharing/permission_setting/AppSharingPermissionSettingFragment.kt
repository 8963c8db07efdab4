/*
 * Shows the permission toggles for one parent role and passes the view model's outcomes on to the
 * user. The arguments are injected in onAttach and copied onto the view model, which the data
 * binding layout reads directly. The fragment registers as the view model's listener: a
 * maintenance answer shows a maintenance dialog, errors show one of two dialogs, and a successful
 * save finishes the host activity.
 */
package jp.quanovel.android.presentation.screens.app_sharing.permission_setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sys1yagi.fragmentcreator.annotation.Args
import com.sys1yagi.fragmentcreator.annotation.FragmentCreator
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.dialog.appsharing.message.AppSharingMessageDialog as ErrorDialogFragment
import jp.quanovel.android.dialog.appsharing.message.MessageDialogArgs as ErrorDialogFragmentCreator
import jp.quanovel.android.ui.dialog.maintenance.MaintenanceDialog
import jp.quanovel.android.l.a.messageargs.MessageArgsFragment as UnrepairableErrorDialogFragmentCreator
import jp.quanovel.android.databinding.FragmentAppSharingPermissionSettingBinding
import jp.quanovel.android.model.ParentRole

@FragmentCreator
class AppSharingPermissionSettingFragment : BaseFragment(), AppSharingPermissionSettingViewModel.Listener, ErrorDialogFragment.Listener {

    @Inject lateinit var viewModel: AppSharingPermissionSettingViewModel

    @Args lateinit var role: ParentRole

    @Args var launchAfterUpdate: Boolean = false

    private lateinit var binding: FragmentAppSharingPermissionSettingBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // This must follow component injection and come before the copies below, because role is
        // lateinit and reading it before the arguments are injected throws.
        AppSharingPermissionSettingFragmentArgs.injectArguments(this)
        viewModel.listener = this
        viewModel.role = role
        viewModel.launchAfterUpdate = launchAfterUpdate
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppSharingPermissionSettingBinding.inflate(inflater, container, false).apply {
            this.setViewModel(this@AppSharingPermissionSettingFragment.viewModel)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Permissions are fetched on every resume, not only on first creation, so a successful
        // load resets the toggles to the stored values.
        viewModel.loadPermissions()
        viewModel.logScreenView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this fragment as listener and disposes pending requests, so a late response
        // cannot call into a destroyed fragment.
        viewModel.refresh()
    }

    override fun onMaintenance() {
        showDialog(MaintenanceDialog.newInstance())
    }

    override fun onError(title: String?, message: String, isUnrepairable: Boolean) {
        // Repairable errors use the message dialog whose OK button is handled in onOkClicked, and
        // unrepairable ones use the other creator.
        if (!isUnrepairable) {
            showDialog(ErrorDialogFragmentCreator.withMessage(message)
                    .setTitle(title)
                    .build())
        } else {
            showDialog(UnrepairableErrorDialogFragmentCreator
                .newInstance(message)
                .setTitle(title)
                .build())
        }
    }

    override fun onFinish() {
        activity?.run {
            // The call is skipped when the fragment is detached or the activity is already
            // finishing.
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onOkClicked(dialogFragment: ErrorDialogFragment) {
        dialogFragment.dismiss()
    }

}
