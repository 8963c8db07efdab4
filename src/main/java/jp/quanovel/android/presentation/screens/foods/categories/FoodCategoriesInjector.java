/*
 * Puts the given FoodCategoriesViewModel into a FoodCategoriesFragment by assigning its viewModel
 * field directly.
 */
package jp.quanovel.android.presentation.screens.foods.categories;

public final class FoodCategoriesInjector {
    public static void inject(final FoodCategoriesFragment target,
            FoodCategoriesViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
