/*
 * Turns taps from the bound layout into navigation: each of the five click handlers opens the food
 * detail screen for one FoodGuide FOOD_QUESTIONS entry, all titled with the R.string.foods_q_and_a
 * text. trackScreenView logs the FOODS_Q_AND_A screen to analytics. The class keeps no state of
 * its own, so refresh has nothing to reset.
 */
package jp.quanovel.android.presentation.screens.foods.q_and_a

import android.content.Context
import android.view.View
import jp.quanovel.android.R
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.model.FoodGuide
import jp.quanovel.android.presentation.helper.ActivityNavigator

class FoodsQAndAViewModel(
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
    fun onDrinksClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.FOOD_QUESTIONS_DRINKS,
                title = context.getString(R.string.foods_q_and_a))
    }

    fun onSweetsClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.FOOD_QUESTIONS_SWEETS,
                title = context.getString(R.string.foods_q_and_a))
    }

    fun onVegetablesClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.FOOD_QUESTIONS_VEGETABLES,
                title = context.getString(R.string.foods_q_and_a))
    }

    fun onFleshesClick(view: View) {
        navigator.openFoodDetail(
                foodType = FoodGuide.FOOD_QUESTIONS_FLESHES,
                title = context.getString(R.string.foods_q_and_a)
        )
    }

    fun onOthersClick(view: View) {
        navigator.openFoodDetail(foodType = FoodGuide.FOOD_QUESTIONS_OTHERS,
                title = context.getString(R.string.foods_q_and_a))
    }

    fun trackScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.FOODS_Q_AND_A)
    }

}
