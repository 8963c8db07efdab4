/*
 * Web screen for the app-sharing cancel instructions: it injects its view model when attached and
 * logs a screen view on every resume.
 */
package jp.quanovel.android.presentation.screens.app_sharing.cancel_description

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class AppSharingCancelDescriptionFragment : BaseWebFragment<AppSharingCancelDescriptionViewModel>() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so viewModel is ready before onResume uses it.
        component().inject(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendScreenView()
    }

    companion object {
        fun newInstance(): AppSharingCancelDescriptionFragment {
            return AppSharingCancelDescriptionFragment()
        }
    }
}
