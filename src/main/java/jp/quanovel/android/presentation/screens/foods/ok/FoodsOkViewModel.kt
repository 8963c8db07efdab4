/*
 * Turns taps from the bound layout into navigation: each click handler opens the food detail
 * screen for one FoodGuide SAFE_FOODS entry, always titled with the R.string.ok_foods text.
 * trackScreenView logs the FOODS_OK screen to analytics. The class keeps no state of its own, so
 * refresh has nothing to reset.
 */
package jp.quanovel.android.presentation.screens.foods.ok

import android.content.Context
import android.view.View
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.FoodGuide
import jp.quanovel.android.presentation.helper.ActivityNavigator

class FoodsOkViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : Refreshable {

    override fun refresh() {
    }

    /**
     * The View argument matches the click-listener signature the layout binds to and is never
     * read; the same holds for every handler below.
     */
    fun onIronClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.SAFE_FOODS_IRON, title = context.getString(R.string.ok_foods))
    }

    fun onEpaDhaClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.SAFE_FOODS_EPA_DHA, title = context.getString(R.string.ok_foods))
    }

    fun onVitaminAClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.SAFE_FOODS_VITAMIN_A, title = context.getString(R.string.ok_foods))
    }

    fun onCalciumClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.SAFE_FOODS_CALCIUM, title = context.getString(R.string.ok_foods))
    }

    fun onFolateClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.SAFE_FOODS_FOLATE, title = context.getString(R.string.ok_foods))
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.FOODS_OK)
    }
}
