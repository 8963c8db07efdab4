/*
 * Stores the given view model in the viewModel field of a MieQuestionPage1Fragment as is, null
 * included, replacing any earlier value.
 */
package jp.quanovel.android.mie.question;

/**
 * Field injector for {@link MieQuestionPage1Fragment}.
 */
public final class FieldInjector {
  public static void injectField(MieQuestionPage1Fragment target,
      MieQuestionPage1ViewModel value) {
    target.viewModel = value;
  }
}
