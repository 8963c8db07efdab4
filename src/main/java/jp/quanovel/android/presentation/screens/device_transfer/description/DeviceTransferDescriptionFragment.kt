/*
 * Shows the device transfer description as a web page; the view model is injected when the
 * fragment attaches, and a screen view is logged each time the fragment resumes.
 */
package jp.quanovel.android.presentation.screens.device_transfer.description

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class DeviceTransferDescriptionFragment : BaseWebFragment<DeviceTransferDescriptionViewModel>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }

    companion object {

        fun newInstance(): DeviceTransferDescriptionFragment = DeviceTransferDescriptionFragment()
    }
}
