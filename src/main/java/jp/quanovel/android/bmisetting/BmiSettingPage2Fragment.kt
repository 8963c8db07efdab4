/*
 * Shows the second page of the BMI entry pager and works like the first page. The injected view
 * model is bound to the layout and has this fragment as its listener. Its skip and confirm
 * callbacks go unchanged to the BmiSettingListener the parent set; while that is null, they are
 * dropped.
 */
package jp.quanovel.android.bmisetting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBodyWeightManagementInitialBmiSettingPage2Binding
import jp.quanovel.android.presentation.components.PagerCallback

class BmiSettingPage2Fragment : BaseFragment(), PagerCallback,
    BmiSettingPage2ViewModel.BmiSettingViewModelListener {

    lateinit var viewModel: BmiSettingPage2ViewModel
    private lateinit var binding: FragmentBodyWeightManagementInitialBmiSettingPage2Binding
    private var listener: BmiSettingListener? = null

    override fun onPagerReady(viewPager: ViewPager) {
    }

    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        // Every page-change callback logs this page's screen view, whatever the position.
        viewModel.trackInitialBmiPage()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills the lateinit viewModel before onCreateView binds it to the layout.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBodyWeightManagementInitialBmiSettingPage2Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.setListener(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the view model's reference to this fragment along with the parent's listener.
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
        fun newInstance(): BmiSettingPage2Fragment {
            val fragment = BmiSettingPage2Fragment()
            return fragment
        }
    }

    interface BmiSettingListener {
        fun onSkip()
        fun onBmiConfirmed(bmi: Float?)
    }
}
