/*
 * Assigns the given AnnouncementsViewModel straight to the fragment's viewModel field, replacing
 * any earlier value.
 */
package jp.quanovel.android.announcement.viewmodel;

public final class ViewPagerChildInjector {
  public static void setFactory(AnnouncementsFragment factory, AnnouncementsViewModel presenter) {
    factory.viewModel = presenter;
  }
}
