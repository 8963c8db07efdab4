/*
 * Acts as the first page of the introduction pager. It binds its view model, registers itself as
 * the view model's callback, and forwards the close and next taps it receives to the Page1Callback
 * that the pager's adapter sets. When the pager selects this page, onPageChanged logs a screen
 * view. onDestroy clears both links, the view model's callback and this fragment's own.
 */
package jp.quanovel.android.l.a.injectorsG

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import jp.quanovel.android.databinding.FragmentSubsidyIntroductionPage1Binding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.core.base.BaseFragment

/**
 * 補助金情報の1ページ目.
 *
 */
class SubsidyIntroductionPage1Fragment : BaseFragment(),
        PagerCallback,
        SubsidyIntroductionPage1ViewModel.Page1ViewCallback {

    lateinit var viewModel: SubsidyIntroductionPage1ViewModel

    /**
     * ページ操作のコールバック.
     */
    var callback: Page1Callback? = null

    private lateinit var binding: FragmentSubsidyIntroductionPage1Binding

    override fun onPageChanged(pager: ViewPager, pagePosition: Int) {
        viewModel.logDialogShown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit viewModel before onCreateView and onPageChanged read it.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = FragmentSubsidyIntroductionPage1Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.callback = this

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** from SubsidyIntroductionPage1ViewModel.Page1ViewCallback */

    override fun onCloseRequested() {
        // Null until the pager's adapter sets it, and again after onDestroy; the tap is then
        // dropped.
        callback?.onClosePage(this)
    }

    override fun onNextRequested() {
        callback?.onNextPage(this)
    }

    override fun onPagerReady(pager: ViewPager) {

    }

    companion object {

        fun newInstance(): SubsidyIntroductionPage1Fragment {
            return SubsidyIntroductionPage1Fragment()
        }
    }

    interface Page1Callback {

        fun onNextPage(fragment: SubsidyIntroductionPage1Fragment)

        fun onClosePage(fragment: SubsidyIntroductionPage1Fragment)
    }
}
