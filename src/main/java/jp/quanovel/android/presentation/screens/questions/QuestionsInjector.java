/*
 * Stores the given view model into the questions fragment's field.
 */
package jp.quanovel.android.presentation.screens.questions;

public final class QuestionsInjector {
  public static void inject(QuestionsFragment target, QuestionsViewModel2 viewModel) {
    target.viewModel = viewModel;
  }
}
