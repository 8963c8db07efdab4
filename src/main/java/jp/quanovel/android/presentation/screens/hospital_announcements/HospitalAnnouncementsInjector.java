/*
 * Gives a HospitalAnnouncementsFragment its HospitalAnnouncementsViewModel by assigning the
 * fragment's viewModel field directly.
 */
package jp.quanovel.android.presentation.screens.hospital_announcements;

public final class HospitalAnnouncementsInjector {
    public static void inject(final HospitalAnnouncementsFragment target,
            HospitalAnnouncementsViewModel injectedValue) {
        target.viewModel = injectedValue;
    }
}
