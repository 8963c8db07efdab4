/*
 * Assigns the given BodyWeightListViewModel straight to the fragment's viewModel field, replacing
 * any earlier value.
 */
package jp.quanovel.android.bodyweight.list;

public final class TopicListenerInjector {
  public static void setListener(BodyWeightListFragment listener,
      BodyWeightListViewModel bindingComponent) {
    listener.viewModel = bindingComponent;
  }
}
