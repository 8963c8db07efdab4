package jp.quanovel.android.presentation.screens.foods.detail

import android.content.Context
import jp.quanovel.android.injection.viewmodel.BaseWebFragment
import jp.quanovel.android.model.FoodGuide

class FoodDetailFragment : BaseWebFragment<FoodDetailViewModel>() {

    // Navigation arguments

    lateinit var foodType: FoodGuide

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Get the components
        component().inject(this)

        // Read the fragment arguments
        FoodDetailFragmentCreator.readArguments(this)

        // Hook up the ViewModel
        val viewModel = viewModel
        viewModel.setFoodType(foodType)
    }

    override fun onResume() {
        super.onResume()

        // Log the food detail view
        viewModel.logFoodDetailView()
    }
}
