/*
 * Shows the food categories layout through data binding and hands the view model to the binding,
 * so that layout events reach it. The view model is injected on attach and bound when the view is
 * created. It is asked to log a screen view on every resume and is refreshed when the fragment is
 * destroyed.
 */
package jp.quanovel.android.presentation.screens.foods.categories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import jp.quanovel.android.core.base.BaseFragment
import jp.quanovel.android.databinding.FragmentFoodCategoriesBinding

class FoodCategoriesFragment : BaseFragment() {
    private lateinit var binding: FragmentFoodCategoriesBinding
    lateinit var viewModel: FoodCategoriesViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onCreateView, because viewModel is never assigned in this class and
        // reading an unset lateinit property throws.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setHasOptionsMenu(true)

        binding = FragmentFoodCategoriesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreenView()
    }

    companion object {
        fun newInstance(): FoodCategoriesFragment {
            return FoodCategoriesFragment()
        }
    }
}
