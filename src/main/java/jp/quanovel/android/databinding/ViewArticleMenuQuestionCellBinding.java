/*
 * Holds the QuestionItem that the subclass observes on local slot 0. setViewModel there
 * re-registers the item, stores this field and schedules a rebind. getViewModel reads the field
 * back and is null until then.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.QuestionItem;

/**
 * Base binding for a QuestionItem. It exposes no views and no factory methods.
 */
public abstract class ViewArticleMenuQuestionCellBinding extends ViewDataBinding {
  protected QuestionItem viewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the single slot the item uses.
   */
  protected ViewArticleMenuQuestionCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public QuestionItem getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable QuestionItem viewModel);
}
