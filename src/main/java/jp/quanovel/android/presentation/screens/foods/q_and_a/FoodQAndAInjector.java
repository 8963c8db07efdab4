/*
 * Assigns a FoodsQAndAViewModel to the viewModel field of a FoodsQAndAFragment.
 */
package jp.quanovel.android.presentation.screens.foods.q_and_a;

public final class FoodQAndAInjector {
    public static void inject(final FoodsQAndAFragment target, FoodsQAndAViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
