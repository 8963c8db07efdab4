/*
 * Binds the BMI result layout to an injected BmiCheckViewModel and acts as its close listener.
 * Injection in onAttach has to come before onCreateView, which binds the view model and registers
 * the fragment. The close button's click then reaches onCloseRequested through that listener.
 */
package jp.quanovel.android.presentation.screens.body_weight.bmi_check

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentBmiCheckBinding

/**
 * The BMI check page: the result (once a BMI is set) and four answers that open the guide pages.
 * Close finishes the activity.
 */
class BmiCheckResultFragment : BaseFragment(), BmiCheckViewModel.CloseListener {

    lateinit var viewModel: BmiCheckViewModel

    private lateinit var binding: FragmentBmiCheckBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBmiCheckBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        viewModel.setListener(this)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, including each return from a guide page.
        viewModel.trackScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the view model keeps no reference to the destroyed fragment.
        viewModel.setListener(null)
    }

    override fun onCloseRequested() {
        activity?.finish()
    }

    companion object {
        fun newInstance(): BmiCheckResultFragment {
            return BmiCheckResultFragment()
        }
    }
}
