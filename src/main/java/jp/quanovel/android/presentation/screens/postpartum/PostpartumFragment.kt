/*
 * Web fragment that passes its url to the view model when attached and logs a screen view for that
 * url on every resume.
 */
package jp.quanovel.android.presentation.screens.postpartum

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class PostpartumFragment : BaseWebFragment<PostpartumViewModel>() {
    companion object {}

    lateinit var url: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        PostpartumFragmentCreator.injectArguments(this)

        // url is read here, so it must already be assigned; reading an unassigned lateinit throws.
        viewModel.setUrl(url)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(url)
    }
}
