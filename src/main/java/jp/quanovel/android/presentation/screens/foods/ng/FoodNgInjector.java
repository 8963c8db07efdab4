/*
 * Assigns a FoodsNgViewModel to the viewModel field of a FoodsNgFragment.
 */
package jp.quanovel.android.presentation.screens.foods.ng;

public final class FoodNgInjector {
    public static void inject(final FoodsNgFragment target, FoodsNgViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
