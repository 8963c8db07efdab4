/*
 * Shows the app sharing overview web page, using the view model the component injects in onAttach.
 * Each resume logs an analytics screen view, and destruction calls the view model's refresh.
 */
package jp.quanovel.android.presentation.screens.app_sharing.overview

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class AppSharingOverviewFragment : BaseWebFragment<AppSharingOverviewViewModel>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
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

        fun newInstance(): AppSharingOverviewFragment {
            return AppSharingOverviewFragment()
        }
    }
}
