/*
 * Assigns a MedicalCheckSelectionPresenter to the viewModel field of a
 * MedicalCheckSelectionActivity, replacing any earlier value.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection;

public final class MedicalCheckSelectionInjector {
    public static void inject(final MedicalCheckSelectionActivity target,
            MedicalCheckSelectionPresenter injectedValue) {
        target.viewModel = injectedValue;
    }
}
