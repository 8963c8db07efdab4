/*
 * Abstract binding for the article content cell that holds the ArticleItem view model and provides
 * static inflate and bind factories for R.layout.view_article_content_cell, using either the
 * default or a given binding component, while the concrete subclass applies the item to the views.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.webview.ArticleItem;

/**
 * One article content row: no views by id; the item is applied by the subclass.
 */
public abstract class ViewArticleContentCellBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores an item; getViewModel returns it unchanged.
   */
  @Bindable
  protected ArticleItem viewModel;

  protected ViewArticleContentCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ArticleItem viewModel);

  @Nullable
  public ArticleItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewArticleContentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleContentCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic result holds only while this layout id generates a subclass of this type.
    return ViewDataBinding.<ViewArticleContentCellBinding>inflateInternal(inflater, R.layout.view_article_content_cell, root, attachToRoot, component);
  }

  public static ViewArticleContentCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleContentCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The same layout-id and subclass requirement applies to this cast.
    return (ViewArticleContentCellBinding)bind(component, view, R.layout.view_article_content_cell);
  }
}
