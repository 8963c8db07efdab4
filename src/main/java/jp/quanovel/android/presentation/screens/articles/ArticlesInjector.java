/*
 * Sets the ArticlesFragment's viewModel field to the given ArticleListViewModel.
 */
package jp.quanovel.android.presentation.screens.articles;

public final class ArticlesInjector {
  public static void inject(ArticlesFragment target, ArticleListViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
