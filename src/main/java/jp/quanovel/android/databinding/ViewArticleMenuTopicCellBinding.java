/*
 * Abstract binding base for a topic cell that keeps the TopicItem in a protected field read by
 * getViewModel; subclasses decide how setViewModel stores it and triggers a rebind.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.article.menu.TopicItem;

public abstract class ViewArticleMenuTopicCellBinding extends ViewDataBinding {
    protected TopicItem viewModel;

    protected ViewArticleMenuTopicCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public TopicItem getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(TopicItem viewModel);
}
