/*
 * First pager page of the introduction dialog. The layout's next button goes to
 * IntroductionViewModel, which calls onNext here, and that is passed on to callback, which the
 * pager adapter sets so the pager moves to page 1. A screen view is logged each time the pager
 * reports this page as selected.
 */
package jp.quanovel.android.bodyweight.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.databinding.FragmentBodyWeightManagementIntroductionPage1Binding
import jp.quanovel.android.presentation.components.PagerCallback
import jp.quanovel.android.core.base.BaseFragment

class IntroductionFragment : BaseFragment(), PagerCallback, IntroductionViewModel.Callback {

    private lateinit var binding: FragmentBodyWeightManagementIntroductionPage1Binding

    @Inject
    lateinit var viewModel: IntroductionViewModel

    var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBodyWeightManagementIntroductionPage1Binding.inflate(inflater, container, false).apply {
            viewModel = this@IntroductionFragment.viewModel
        }
        // Set on each view creation so the view model's click reaches this fragment;
        // viewModel.refresh in onDestroy clears it again.
        viewModel.callback = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        // Drops the host's callback so this fragment no longer holds it after destruction.
        callback = null
    }

    override fun onNext() {
        callback?.onNext()
    }

    override fun onPagerReady(viewPager: ViewPager) {
    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.trackIntroductionScreen()
    }

    interface Callback {
        fun onNext()
    }

    companion object {

        fun newInstance(): IntroductionFragment {
            return IntroductionFragment()
        }
    }
}
