/*
 * Writes the given HospitalRegisterViewModel into the viewModel field of a
 * HospitalRegisterFragment.
 */
package jp.quanovel.android.presentation.screens.hospital_register;

public final class HospitalRegisterInjector {
    public static void inject(final HospitalRegisterFragment target,
            HospitalRegisterViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
