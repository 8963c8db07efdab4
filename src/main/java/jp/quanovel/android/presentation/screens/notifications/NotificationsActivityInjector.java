/*
 * Assigns the NotificationsViewModel, passed as tabs, to a NotificationsActivity's viewModel
 * field.
 */
package jp.quanovel.android.presentation.screens.notifications;

public final class NotificationsActivityInjector {
  public static void injectTabs(NotificationsActivity target, NotificationsViewModel tabs) {
    target.viewModel = tabs;
  }
}
