/*
 * Shows a data-bound layout whose bindings call into an injected FoodsOkViewModel. Injection runs
 * in onAttach, so viewModel is set before onCreateView hands it to the binding. Each resume logs a
 * screen view, and destruction calls the view model's refresh.
 */
package jp.quanovel.android.presentation.screens.foods.ok

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentFoodsOkBinding

class FoodsOkFragment : BaseFragment() {

    /**
     * Filled by component().inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FoodsOkViewModel
    private lateinit var binding: FragmentFoodsOkBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Opts this fragment into options-menu callbacks from its host activity.
        setHasOptionsMenu(true)
        binding = FragmentFoodsOkBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    companion object {

        fun newInstance(): FoodsOkFragment {
            return FoodsOkFragment()
        }
    }
}
