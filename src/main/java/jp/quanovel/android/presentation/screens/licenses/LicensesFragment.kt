package jp.quanovel.android.presentation.screens.licenses

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class LicensesFragment : BaseWebFragment<LicensesViewModel>() {
    companion object {
        fun newFragment(): LicensesFragment = LicensesFragment()
    }

    /**
     * Injection runs after super.onAttach and before viewModel is used by the base class.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    /**
     * The licenses screen view is logged each time onResume runs, after the base class has done its
     * work.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackLicensesScreen()
    }
}
