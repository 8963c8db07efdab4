/*
 * Declares the base binding for the feedback screen. The constructor keeps the container and
 * toolbar passed by the subclass. The subclass's setViewModel stores the close handler that
 * getViewModel returns, which is null until it is set.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.feedback.FeedbackCloseHandler;

/**
 * Base binding holding a container and a toolbar. Its view model is a FeedbackCloseHandler.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The Impl reads this in executeBindings to wire the submit button, and a null value clears the
   * button's click handler.
   */
  protected FeedbackCloseHandler viewModel;

  public final FrameLayout container;

  public final Toolbar toolbar;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @Nullable
  public FeedbackCloseHandler getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable FeedbackCloseHandler viewModel);
}
