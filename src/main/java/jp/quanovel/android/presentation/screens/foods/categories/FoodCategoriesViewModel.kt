/*
 * Turns taps on three category entries into navigator calls and reports the category screen to
 * analytics. It keeps no state of its own.
 */
package jp.quanovel.android.presentation.screens.foods.categories

import android.view.View
import jp.quanovel.android.core.base.Refreshable
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.presentation.helper.ActivityNavigator

class FoodCategoriesViewModel(
    private val navigator: ActivityNavigator,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
) :
    Refreshable {

    /**
     * The View argument is unused. It only gives each handler a click-listener signature for the
     * layout binding.
     */
    fun onFirstCategoryClicked(view: View) = navigator.openFoodsNg()

    fun onSecondCategoryClicked(view: View) = navigator.openFoodsOk()

    fun onThirdCategoryClicked(view: View) = navigator.openFoodsQAndA()

    override fun refresh() {
    }

    fun logScreenView() {
        firebaseAnalyticsRepository.logScreenView(FirebaseAnalyticsRepository.ScreenName.FOOD_CATEGORIES)
    }
}
