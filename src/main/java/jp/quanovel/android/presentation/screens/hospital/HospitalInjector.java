/*
 * Assigns a HospitalViewModel to the viewModel field of a HospitalFragment.
 */
package jp.quanovel.android.presentation.screens.hospital;

public final class HospitalInjector {
    public static void inject(final HospitalFragment target, HospitalViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
