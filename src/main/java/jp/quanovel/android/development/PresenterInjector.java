/*
 * Sets the fragment's viewModel field directly to the DevelopmentViewModel it is given.
 */
package jp.quanovel.android.development;

public final class PresenterInjector {
    public static void injectModel(final DevelopmentFragment target, DevelopmentViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
