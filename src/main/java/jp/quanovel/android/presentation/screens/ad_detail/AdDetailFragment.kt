/*
 * Web screen for one ad: it hands its ad argument to the view model once attached and logs a
 * screen view on each resume.
 */
package jp.quanovel.android.presentation.screens.ad_detail

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment
import jp.quanovel.android.model.Banner

class AdDetailFragment : BaseWebFragment<AdDetailViewModel>() {
    lateinit var ad: Banner

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // This must run before ad is read on the next line, because reading an unset lateinit
        // property throws.
        AdDetailFragmentCreator.injectArguments(this)
        viewModel.setAd(ad)
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendScreenView()
    }
}
