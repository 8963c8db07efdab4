package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

/**
 * Web page of one weight-management guide; url and pageId come from the arguments
 * (see [BmiCheckFragment]).
 */
class BmiWebFragment : BaseWebFragment<BmiWebViewModel>() {

    lateinit var url: String

    var pageId: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)

        BmiCheckFragment.readArguments(this)
        viewModel.setUrl(url)
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView(pageId)
    }
}
