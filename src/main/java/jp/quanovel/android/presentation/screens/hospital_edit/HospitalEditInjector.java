/*
 * Assigns the given HospitalEditViewModel to the viewModel field of a HospitalEditFragment.
 */
package jp.quanovel.android.presentation.screens.hospital_edit;

public final class HospitalEditInjector {
    public static void inject(final HospitalEditFragment target,
            HospitalEditViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
