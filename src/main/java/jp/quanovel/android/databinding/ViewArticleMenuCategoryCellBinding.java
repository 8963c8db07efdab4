/*
 * Keeps a category row's CategoryItem in a protected field. The abstract setViewModel fills it,
 * and getViewModel returns it unchanged.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.CategoryItem;

/**
 * The model here is a CategoryItem, not a view model class.
 */
public abstract class ViewArticleMenuCategoryCellBinding extends ViewDataBinding {
  protected CategoryItem viewModel;

  protected ViewArticleMenuCategoryCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public CategoryItem getViewModel() {
    return viewModel;
  }

  /**
   * Implementations assign the protected field, so getViewModel stays null until this is first
   * called.
   */
  public abstract void setViewModel(CategoryItem viewModel);
}
