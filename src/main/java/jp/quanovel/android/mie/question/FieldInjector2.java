/*
 * Stores the given view model in the viewModel field of a MieQuestionPage2Fragment as is, null
 * included, replacing any earlier value.
 */
package jp.quanovel.android.mie.question;

/**
 * Field injector for {@link MieQuestionPage2Fragment}.
 */
public final class FieldInjector2 {
  public static void injectField(MieQuestionPage2Fragment target,
      MieQuestionPage2ViewModel value) {
    target.viewModel = value;
  }
}
