/*
 * Declares the abstract data-binding base for an article row: it keeps the TopicContentViewModel
 * field, and a subclass implements setViewModel and supplies its observed-field count.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.topics.TopicContentViewModel;

/**
 * Binding base whose only variable is a TopicContentViewModel.
 */
public abstract class ViewTopicContentForArticlesCellBinding extends ViewDataBinding {
    public abstract void setViewModel(final TopicContentViewModel viewModel);
    protected TopicContentViewModel viewModel;
    /**
     * localFieldCount sets how many observable slots the binding tracks; the implementation passes
     * 1, the view model's slot.
     */
    protected ViewTopicContentForArticlesCellBinding(final Object component, final View root, final int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
