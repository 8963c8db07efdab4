/*
 * Stores the given view model in the viewModel field of a KicksDescriptionMother2Fragment as is,
 * null included, replacing any earlier value.
 */
package jp.quanovel.android.kicks.description;

/**
 * Field injector for {@link KicksDescriptionMother2Fragment}.
 */
public final class FieldInjector2 {
  public static void injectField(KicksDescriptionMother2Fragment target,
      Mother2KicksViewModel value) {
    target.viewModel = value;
  }
}
