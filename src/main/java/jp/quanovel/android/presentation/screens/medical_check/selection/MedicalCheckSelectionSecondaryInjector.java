/*
 * Writes the given MedicalCheckSelectionViewModel2 into the viewModel field of a
 * MedicalCheckSelectionFragment, replacing any earlier value.
 */
package jp.quanovel.android.presentation.screens.medical_check.selection;

public final class MedicalCheckSelectionSecondaryInjector {
    public static void inject(final MedicalCheckSelectionFragment target,
            MedicalCheckSelectionViewModel2 injectedValue) {
        target.viewModel = injectedValue;
    }
}
