/*
 * Sets an EndingFragment's viewModel field to the EndingViewModel it is given.
 */
package jp.quanovel.android.presentation.screens.ending;

public final class EndingInjector {
    public static void inject(final EndingFragment target, EndingViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
