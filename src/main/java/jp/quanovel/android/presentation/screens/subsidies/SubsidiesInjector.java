/*
 * Stores the supplied view model in the subsidies fragment's field, replacing any previous one.
 */
package jp.quanovel.android.presentation.screens.subsidies;

public final class SubsidiesInjector {

    public static void inject(SubsidiesFragment target, SubsidiesViewModel viewModel) {
        target.viewModel = viewModel;
    }

}
