/*
 * Abstract binding base for a category header cell, holding an ArticleCategoryHeader view model
 * marked @Bindable. getViewModel returns it, and subclasses implement setViewModel to store it and
 * schedule a rebind.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.webview.ArticleCategoryHeader;

public abstract class ViewArticleHeaderCellBinding extends ViewDataBinding {
  @Bindable
  protected ArticleCategoryHeader viewModel;

  protected ViewArticleHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ArticleCategoryHeader getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ArticleCategoryHeader viewModel);
}
