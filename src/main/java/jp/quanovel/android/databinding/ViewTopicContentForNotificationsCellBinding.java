/*
 * Declares the binding of a notifications topic cell, whose one variable is a
 * TopicContentViewModel. The generated implementation stores it in viewModel and binds the cell's
 * views from it.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.topics.TopicContentViewModel;

public abstract class ViewTopicContentForNotificationsCellBinding extends ViewDataBinding {
    protected TopicContentViewModel viewModel;

    protected ViewTopicContentForNotificationsCellBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setViewModel(TopicContentViewModel topicContentViewModel);
}
