/*
 * Stores the given view model directly in the target splash fragment's field.
 */
package jp.quanovel.android.presentation.screens.splash;

public final class SplashInjector {

    public static void inject(SplashFragment target, SplashViewModel viewModel) {
        target.viewModel = viewModel;
    }

}
