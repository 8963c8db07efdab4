/*
 * Writes the given SettingsViewModel into the SettingsFragment's viewModel field.
 */
package jp.quanovel.android.presentation.screens.settings;

public final class SettingsFragmentInjector {
    public static void inject(SettingsFragment target, SettingsViewModel viewModel2) {
        target.viewModel = viewModel2;
    }
}
