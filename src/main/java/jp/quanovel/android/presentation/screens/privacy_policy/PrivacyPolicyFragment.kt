/*
 * Web screen for the privacy policy. After injection it reads its From argument, and on every
 * resume it reports that source through the view model.
 */
package jp.quanovel.android.presentation.screens.privacy_policy

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

class PrivacyPolicyFragment: BaseWebFragment<PrivacyPolicyViewModel>() {

    enum class From {
        OPENING,
        FEEDBACK,
        SETTINGS,
        REGISTER_BIRTHED_DATE,
        APP_SHARING_SETTING,
        APP_SHARING_INPUT,
        THANKS_MESSAGE
    }

    lateinit var from: From

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // Runs after injection so that from is set before onResume reads it.
        PrivacyPolicyArgs.injectArguments(this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackSource(from)
    }


}
