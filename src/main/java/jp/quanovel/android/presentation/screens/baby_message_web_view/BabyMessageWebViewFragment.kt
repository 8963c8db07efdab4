/*
 * onAttach injects dependencies, then runs the argument reader on this fragment, then passes url
 * to the view model; url must be set by then or the lateinit access throws. Each resume logs a
 * screen view.
 */
package jp.quanovel.android.presentation.screens.baby_message_web_view

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class BabyMessageWebViewFragment : BaseWebFragment<BabyMessageWebViewViewModel>() {

    lateinit var url: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        BabyMessageWebViewFragmentArgs.readUrl(this)
        viewModel.setUrl(url)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }
}
