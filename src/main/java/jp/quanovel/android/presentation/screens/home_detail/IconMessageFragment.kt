/*
 * Shows a URL in a web view and decides what a back press does. It steps back in the web history
 * when possible, and otherwise finishes the activity and removes its task. The URL arrives as a
 * fragment argument in onAttach and is passed to the view model, which also logs a screen view on
 * each resume.
 */
package jp.quanovel.android.presentation.screens.home_detail

import android.content.Context
import com.sys1yagi.fragmentcreator.annotation.Args
import android.webkit.WebView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import jp.quanovel.android.R
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class IconMessageFragment : BaseWebFragment<IconMessageViewModel>() {

    @Args
    lateinit var url: String

    lateinit var activityViewModel: ActivityViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        HomeDetailArgs.readArguments(this)
        // Must come after readArguments, because url is lateinit and is only set there.
        viewModel.setUrl(url)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // This is the instance the activity writes to, since both use the activity as the
        // ViewModel owner.
        activityViewModel = ViewModelProvider(requireActivity()).get(ActivityViewModel::class.java)
        // A value already held when observing started is an earlier back press and is not replayed.
        var skipHeldEvent = activityViewModel.backPressedEvent.value != null
        activityViewModel.backPressedEvent.observe(this, Observer {
            if (skipHeldEvent) {
                skipHeldEvent = false
                return@Observer
            }
            // If the view is gone, the chain yields null, null == true is false, and the activity
            // finishes.
            if (view?.findViewById<WebView>(R.id.web_view)?.canGoBack() == true) {
                view?.findViewById<WebView>(R.id.web_view)?.goBack()
            } else {
                requireActivity().finishAndRemoveTask()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs the starting URL on every resume, not only on the first display.
        viewModel.trackScreen(url)
    }
}
