/*
 * Sets a MainActivity's viewModel field to the given MainViewModel.
 */
package jp.quanovel.android.presentation.screens.main;

public final class MainInjector {
    public static void inject(final MainActivity target, MainViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
