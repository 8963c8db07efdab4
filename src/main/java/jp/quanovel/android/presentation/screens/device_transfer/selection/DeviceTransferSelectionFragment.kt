/*
 * Binds the selection layout to an injected view model and passes lifecycle events on to it.
 * Injection runs in onAttach, so viewModel is set before onCreateView hands it to the binding.
 * onResume logs a screen view each time the screen comes back to the foreground, and onDestroy
 * calls the view model's refresh.
 */
package jp.quanovel.android.presentation.screens.device_transfer.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentDeviceTransferSelectionBinding

class DeviceTransferSelectionFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: DeviceTransferSelectionViewModel

    private lateinit var binding: FragmentDeviceTransferSelectionBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, because that method reads the lateinit viewModel and would
        // throw if it were not yet set.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDeviceTransferSelectionBinding.inflate(inflater, container, false)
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

    companion object {
        fun newInstance(): DeviceTransferSelectionFragment {
            return DeviceTransferSelectionFragment()
        }
    }
}
