/*
 * Shows the second introduction page for body weight management. Button clicks reach the view
 * model through data binding, come back here through ActionListener, and are passed on to the
 * ManagementCallback the host set with setCallback. Injection in onAttach must come before
 * onCreateView, which binds the view model and registers this fragment as its listener. onDestroy
 * cuts both links: refresh clears the view model's listener, and the callback is dropped.
 */
package jp.quanovel.android.bodyweight.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBodyWeightManagementIntroductionPage2Binding
import jp.quanovel.android.presentation.components.PagerCallback

class BodyWeightManagementFragment2 : BaseFragment(), PagerCallback, BodyWeightManagementViewModel2.ActionListener {
    // region variables
    @Inject
    lateinit var viewModel: BodyWeightManagementViewModel2

    private lateinit var binding: FragmentBodyWeightManagementIntroductionPage2Binding
    private var callback: ManagementCallback? = null
    // endregion

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lateinit viewModel throws if it is read before this runs, so injection has to finish
        // before onCreateView.
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBodyWeightManagementIntroductionPage2Binding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        viewModel.listener = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
        callback = null
    }

    override fun onConfirmed() {
        // If no callback was set, or onDestroy has already cleared it, the click is dropped.
        callback?.onConfirmed()
    }

    override fun onCancelled() {
        callback?.onCancelled()
    }


    override fun onPagerReady(viewPager: ViewPager) {  }

    /**
     * The position is ignored, so a screen view is logged on every page change, including repeats.
     */
    override fun onPageChanged(viewPager: ViewPager, position: Int) {
        viewModel.logIntroductionShown()
    }

    fun setCallback(callback: ManagementCallback?) {
        this.callback = callback
    }

    interface ManagementCallback {
        fun onConfirmed()
        fun onCancelled()
    }

    companion object {
        fun create(): BodyWeightManagementFragment2 {
            return BodyWeightManagementFragment2()
        }
    }
}
