/*
 * Shows the content URL in a web view and keeps the action bar title in step with it. On attach
 * the URL argument goes to the view model, and each resume logs a screen view. Back presses from
 * the activity step back through web history, or end the task once none remains.
 */
package jp.quanovel.android.presentation.screens.contents

import android.content.Context
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sys1yagi.fragmentcreator.annotation.Args
import com.sys1yagi.fragmentcreator.annotation.FragmentCreator
import jp.quanovel.android.R
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

@FragmentCreator
class ContentsFragment : BaseWebFragment<ContentsViewModel>() {
    @Args
    lateinit var url: String

    lateinit var activityViewModel: ContentsActivityViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Must run before url is read, since url is lateinit and is set only here.
        ContentsFragmentCreator.readArguments(this)

        viewModel.setUrl(url)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(url)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        activityViewModel = ViewModelProvider(requireActivity()).get(ContentsActivityViewModel::class.java)
        // A value already held when observing started belongs to an earlier press, so it is skipped.
        var skipHeldValue = activityViewModel.backPressed.value != null
        activityViewModel.backPressed.observe(this, Observer {
            if (skipHeldValue) {
                skipHeldValue = false
                return@Observer
            }
            val webView: WebView? = view?.findViewById(R.id.web_view)
            if (webView?.canGoBack() == true) {
                val webViewHistories = webView.copyBackForwardList()
                val backForwardList = webView.copyBackForwardList()
                // The entry just before the current index is the page goBack will show, so its URL
                // sets the title first.
                val item = webViewHistories.getItemAtIndex(backForwardList.currentIndex - 1)
                viewModel.setTitle(item.url)

                webView.goBack()
            } else {
                // Reached when the view is gone or the web view has no history.
                requireActivity().finishAndRemoveTask()
            }
        })

        viewModel.title.observe(this, Observer {
            (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = it
        })
    }

    companion object
}
