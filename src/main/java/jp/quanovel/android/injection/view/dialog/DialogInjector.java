/*
 * Puts the given view model into the NoBabyHomeFragment's viewModel field, replacing any value it
 * held before.
 */
package jp.quanovel.android.injection.view.dialog;

public final class DialogInjector {
    public static void injectDialog(final NoBabyHomeFragment target, NoBabyHomeViewModel viewModel) {
        target.viewModel = viewModel;
    }
}
