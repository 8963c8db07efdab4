/*
 * Stores the given view model in the viewModel field of a MieQuestionDialogFragment as is, null
 * included, replacing any earlier value.
 */
package jp.quanovel.android.mie.question;

/**
 * Field injector for {@link MieQuestionDialogFragment}.
 */
public final class ListenerInjector {
  public static void injectListener(MieQuestionDialogFragment target,
      MieQuestionDialogViewModel value) {
    target.viewModel = value;
  }
}
