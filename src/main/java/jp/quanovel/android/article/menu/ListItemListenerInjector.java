/*
 * Assigns the given ArticleMenusViewModel straight to the fragment's viewModel field, replacing
 * any earlier value.
 */
package jp.quanovel.android.article.menu;

public final class ListItemListenerInjector {
  public static void setListener(
      ArticleMenuFragment listener, ArticleMenusViewModel bindingComponent) {
    listener.viewModel = bindingComponent;
  }
}
