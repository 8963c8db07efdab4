/*
 * Abstract binding for the topic "more" cell: it holds the TopicMoreItem view model that a
 * subclass supplies through setViewModel, and getViewModel returns whatever was last stored,
 * possibly null.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.TopicMoreItem;

public abstract class ViewArticleMenuTopicMoreCellBinding extends ViewDataBinding {
    protected TopicMoreItem viewModel;

    protected ViewArticleMenuTopicMoreCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public TopicMoreItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TopicMoreItem viewModel);
}
