/*
 * Assigns the supplied view model to the fragment's viewModel field and does nothing else.
 */
package jp.quanovel.android.endinghome;

public final class ControllerInjector {
    public static void injectController(final EndingHomeFragment target, EndingHomeViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
