/*
 * Shows the transfer-code top screen bound to its view model and sends the settings action to a
 * settings activity. onAttach injects the view model and registers this fragment as its listener,
 * onCreateView binds the view model to the layout, and onDestroy calls refresh to clear the
 * listener. When the settings screen returns RESULT_OK for request 1, the host activity is
 * finished, so a successful settings step also closes this screen.
 */
package jp.quanovel.android.presentation.screens.device_transfer.code_top

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentDeviceTransferTopBinding
import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingActivity

class DeviceTransferCodeTopFragment : BaseFragment(),
    DeviceTransferCodeTopViewModel.DeviceTransferCodeTopListener {
    class DeviceTransferCodeTopFragmentFactory {
        fun newInstance(): DeviceTransferCodeTopFragment =
            DeviceTransferCodeTopFragment()
    }

    lateinit var viewModel: DeviceTransferCodeTopViewModel
    private lateinit var binding: FragmentDeviceTransferTopBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before setListener, because viewModel is lateinit and reading it
        // before inject would throw.
        component().inject(this)
        viewModel.setListener(listener = this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDeviceTransferTopBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 is the request code used when opening the transfer settings screen
        if (requestCode == 1 &&
            resultCode == Activity.RESULT_OK
        ) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    override fun openSettings() {
        // If the fragment is detached, context is null and the tap is ignored without starting
        // anything.
        context?.let {
            startActivityForResult(
                DeviceTransferSettingActivity.createIntent(it),
                1
            )
        }
    }

    companion object {
        @JvmField
        val FACTORY = DeviceTransferCodeTopFragmentFactory()
    }
}
