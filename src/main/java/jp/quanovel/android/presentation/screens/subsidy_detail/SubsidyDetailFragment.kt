/*
 * Fragment for a subsidy web page. On attach it injects its presenter, reads the url argument and
 * passes it on, and on each resume it logs a page view.
 */
package jp.quanovel.android.presentation.screens.subsidy_detail

import android.content.Context
import com.sys1yagi.fragmentcreator.annotation.Args
import com.sys1yagi.fragmentcreator.annotation.FragmentCreator
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

@FragmentCreator
class SubsidyDetailFragment : BaseWebFragment<SubsidyDetailPresenter>() {

    @Args lateinit var url: String

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // url is lateinit, so it must be read here before setUrl uses it on the next line.
        SubsidyDetailFragmentCreator.readArguments(this)
        viewModel.setUrl(url)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logPageView()
    }
}
