/*
 * Shows the supervisor message web screen: it injects itself on attach, logs a screen view on
 * every resume, and refreshes its presenter when destroyed.
 */
package jp.quanovel.android.presentation.fragment.supervisor

import android.content.Context
import jp.quanovel.android.presentation.screens.supervisor_message.SupervisorMessagePresenter
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class SupervisorMessageFragment : BaseWebFragment<SupervisorMessagePresenter>() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreenView()
    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.refresh()
    }
}
