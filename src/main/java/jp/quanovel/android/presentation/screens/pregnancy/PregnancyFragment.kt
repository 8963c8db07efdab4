/*
 * Shows pregnancy details through a data-bound layout. onAttach injects the view model,
 * onCreateView binds it and starts a load, onResume logs a screen view, and onDestroy clears the
 * view model's subscriptions.
 */
package jp.quanovel.android.presentation.screens.pregnancy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentPregnancyBinding

class PregnancyFragment : BaseFragment() {

    companion object {
        fun newInstance(): PregnancyFragment = PregnancyFragment()
    }

    private lateinit var binding: FragmentPregnancyBinding

    @Inject
    lateinit var viewModel: PregnancyViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)

        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPregnancyBinding.inflate(inflater, container, false)
        // onAttach runs before onCreateView, so the injected viewModel is already set at this
        // point.
        binding.setViewModel(viewModel)

        viewModel.loadPregnancyInfo()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing here disposes a load that is still running after the fragment is destroyed.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }
}
