/*
 * Maps each tap on the unsafe-foods list to one FoodGuide constant and asks the navigator to open
 * the detail screen for it. When asked, it also reports the list screen itself to analytics.
 */
package jp.quanovel.android.presentation.screens.foods.ng

import android.content.Context
import android.view.View
import jp.quanovel.android.R
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.FoodGuide
import jp.quanovel.android.presentation.helper.ActivityNavigator

/**
 * Each click opens the shared food detail screen with its own FoodGuide; all five pass the same
 * ng_foods title.
 */
class FoodsNgViewModel(
    private val context: Context,
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
) :
    Refreshable {

    fun onMeatClicked(view: View) {
        val title = context.getString(R.string.ng_foods)
        navigator.openFoodDetail(FoodGuide.UNSAFE_FOODS_MEAT, title)
    }

    fun onFishClicked(view: View) {
        // The title is read from resources at click time, so it follows the current configuration.
        // For example, a fish tap sends UNSAFE_FOODS_FISH together with the ng_foods text.
        val title = context.getString(R.string.ng_foods)
        navigator.openFoodDetail(FoodGuide.UNSAFE_FOODS_FISH, title)
    }

    fun onCheeseClicked(view: View) {
        val title = context.getString(R.string.ng_foods)
        navigator.openFoodDetail(FoodGuide.UNSAFE_FOODS_CHEESE, title)
    }

    fun onCaffeineClicked(view: View) {
        val title = context.getString(R.string.ng_foods)
        navigator.openFoodDetail(FoodGuide.UNSAFE_FOODS_CAFFEINE, title)
    }

    fun onSugarClicked(view: View) {
        val title = context.getString(R.string.ng_foods)
        navigator.openFoodDetail(FoodGuide.UNSAFE_FOODS_SUGAR, title)
    }

    /**
     * This is empty because the class holds no state to reset, and the fragment calls it from
     * onDestroy.
     */
    override fun refresh() {
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.FOODS_NG)
    }
}
