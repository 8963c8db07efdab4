package jp.quanovel.android.mie.question;

/**
 * Field injector for {@link MieQuestionPage3Fragment}.
 */
public final class FieldInjector3 {
  /**
   * Page 3 takes MieQuestionViewModel, not a page-specific view model type.
   */
  public static void injectField(MieQuestionPage3Fragment target, MieQuestionViewModel value) {
    target.viewModel = value;
  }
}
