/*
 * Assigns the given BabyKickListViewModel straight to the fragment's viewModel field, replacing
 * any earlier value.
 */
package jp.quanovel.android.babykicks.list;

public final class ScreenInjector {
  public static void setListener(BabyKickListFragment listener,
      BabyKickListViewModel bindingComponent) {
    listener.viewModel = bindingComponent;
  }
}
