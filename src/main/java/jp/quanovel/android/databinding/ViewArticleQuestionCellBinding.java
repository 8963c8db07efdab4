/*
 * Base for a question-row binding that holds the QuestionItem and offers static factories. They
 * either inflate the view_article_question_cell layout or attach to a view already inflated from
 * it. The one-argument forms pass DataBindingUtil's default component on to the deprecated
 * overloads, which do the actual work.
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
import jp.quanovel.android.presentation.screens.questions.QuestionItem;

/**
 * One question row: no views by id; the item is applied by the subclass.
 */
public abstract class ViewArticleQuestionCellBinding extends ViewDataBinding {
  @Bindable
  protected QuestionItem viewModel;

  protected ViewArticleQuestionCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable QuestionItem viewModel);

  @Nullable
  public QuestionItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewArticleQuestionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleQuestionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and adds it to root only when attachToRoot is true. The
    // resulting binding is returned as this type.
    return ViewDataBinding.<ViewArticleQuestionCellBinding>inflateInternal(inflater, R.layout.view_article_question_cell, root, attachToRoot, component);
  }

  public static ViewArticleQuestionCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleQuestionCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_article_question_cell layout, because the layout id
    // selects which binding is created for it.
    return (ViewArticleQuestionCellBinding)bind(component, view, R.layout.view_article_question_cell);
  }
}
