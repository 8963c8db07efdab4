/*
 * Assigns a FoodsOkViewModel to the viewModel field of a FoodsOkFragment.
 */
package jp.quanovel.android.presentation.screens.foods.ok;

public final class FoodOkInjector {
    public static void inject(final FoodsOkFragment target, FoodsOkViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
