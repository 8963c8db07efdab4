/*
 * Stores the given view model in the viewModel field of a KicksDescriptionMother1Fragment as is,
 * null included, replacing any earlier value.
 */
package jp.quanovel.android.kicks.description;

/**
 * Field injector for {@link KicksDescriptionMother1Fragment}.
 */
public final class FieldInjector {
  public static void injectField(KicksDescriptionMother1Fragment target,
      Mother1KicksViewModel value) {
    target.viewModel = value;
  }
}
