package jp.quanovel.android.presentation.screens.terms

import android.content.Context
import com.sys1yagi.fragmentcreator.annotation.Args
import com.sys1yagi.fragmentcreator.annotation.FragmentCreator
import jp.quanovel.android.injection.viewmodel.BaseWebFragment

@FragmentCreator
class TermsFragment : BaseWebFragment<TermsPresenter>() {

    /**
     * Because require is false, this argument may be absent from the fragment's arguments; then
     * onResume logs no screen view.
     */
    @JvmField @Args(require = false) var from: Source? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
        // This assigns from, which onResume reads, so it must run in onAttach before the fragment
        // resumes.
        TermsFragment2.readArguments(this)
    }

    override fun onResume() {
        super.onResume()
        from?.let { viewModel.logTermsOpened(it) }
    }

    /**
     * This enum mirrors TermsActivity.TermsFrom value for value.
     */
    enum class Source {
        OPENING,
        SETTINGS,
        REGISTER_DIARY_NOTICE,
        REGISTER_BIRTHED_DATE,
        APP_SHARING_SETTING,
        APP_SHARING_INPUT
    }
}
