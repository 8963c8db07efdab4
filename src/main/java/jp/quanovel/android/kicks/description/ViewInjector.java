/*
 * Stores the given view model in the viewModel field of a KicksDescriptionDialog as is, null
 * included, replacing any earlier value.
 */
package jp.quanovel.android.kicks.description;

/**
 * Field injector for {@link KicksDescriptionDialog}.
 */
public final class ViewInjector {
  public static void injectListener(KicksDescriptionDialog target,
      KicksDescriptionViewModel value) {
    target.viewModel = value;
  }
}
