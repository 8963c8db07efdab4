/*
 * Writes the given MedicalCheckResultViewModel into the viewModel field of a
 * MedicalCheckResultFragment.
 */
package jp.quanovel.android.presentation.screens.medical_check.result;

public final class MedicalCheckResultInjector {
    public static void inject(final MedicalCheckResultFragment target,
            MedicalCheckResultViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
