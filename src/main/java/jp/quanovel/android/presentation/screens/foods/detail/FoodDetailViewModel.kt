/*
 * Holds the chosen food guide for a web-backed detail screen. It turns that guide into the page
 * URL and into a screen-view event that carries the guide's screen and id.
 */
package jp.quanovel.android.presentation.screens.foods.detail

import android.content.Context
import jp.quanovel.android.webview.WebViewModel
import jp.quanovel.android.analytics.FirebaseAnalyticsRepository
import jp.quanovel.android.model.FoodGuide
import jp.quanovel.android.presentation.helper.ActivityNavigator

class FoodDetailViewModel(
    context: Context,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    navigator: ActivityNavigator,
) : WebViewModel(context, firebaseAnalyticsRepository, navigator) {

    // Internal state

    private var foodType: FoodGuide? = null

    fun logFoodDetailView() {
        // The property is copied to a local so the null check can smart-cast, which a mutable
        // property cannot do.
        val foodType = foodType
        if (foodType != null) {
            firebaseAnalyticsRepository.logScreenViewWithContent(foodType.screen, foodType.id)
        }
    }

    /**
     * Set the food type
     */
    fun setFoodType(foodType: FoodGuide?) {
        this.foodType = foodType

        // Set the url to display in the web view
        if (foodType != null) {
            // Here context resolves to the base-class member, since the constructor parameter is
            // not a property. A null foodType leaves the previous URL in place but stops the
            // logging.
            setUrl(context.getString(foodType.urlRes))
        }
    }
}
