/*
 * Shows the first page of a BMI entry pager and passes its skip and confirm events up to the
 * parent. The injected view model is bound to the layout, and this fragment is set as its
 * listener. Its callbacks go unchanged to the BmiSettingListener the parent set; while that is
 * null, the events are dropped.
 */
package jp.quanovel.android.bmisetting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBmiSettingPage1Binding
import jp.quanovel.android.presentation.components.PagerCallback

class BmiSettingPage1Fragment : BaseFragment(), PagerCallback,
    BmiSettingPage1ViewModel.BmiSettingViewModelListener {

    lateinit var viewModel: BmiSettingPage1ViewModel
    private lateinit var binding: FragmentBodyWeightManagementInitialBmiSettingPage1Binding
    private var listener: BmiSettingListener? = null

    override fun onPagerReady(viewPager: ViewPager) {
    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        // Position is ignored, so every page change the pager reports logs this page's screen
        // view.
        viewModel.trackInitialBmiPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills the lateinit viewModel; it must run before onCreateView reads it.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBodyWeightManagementInitialBmiSettingPage1Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.setListener(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the view model's listener as well as this one, so neither keeps a link to the
        // destroyed fragment.
        viewModel.refresh()
        listener = null
    }

    override fun onSkip() {
        listener?.onSkip()
    }

    override fun onBmiConfirmed(bmi: Float?) {
        listener?.onBmiConfirmed(bmi)
    }

    fun setListener(listener: BmiSettingListener?) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): BmiSettingPage1Fragment {
            val fragment = BmiSettingPage1Fragment()
            return fragment
        }
    }

    interface BmiSettingListener {
        fun onSkip()
        fun onBmiConfirmed(bmi: Float?)
    }
}
