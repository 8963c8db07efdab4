/*
 * Declares the binding for the normal post-feedback dialog layout. The inflate methods pass the
 * layout resource and a component to inflateInternal, using the default component when none is
 * given. The concrete subclass receives the FeedbackDialogViewModel through setViewModel and
 * writes mViewModel, which getViewModel reads back.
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
import jp.quanovel.android.l.a.injectorsF.FeedbackDialogViewModel;

/**
 * Holds only a view model and exposes no views. Everything shown comes from the layout's bindings
 * to FeedbackDialogViewModel.
 */
public abstract class FragmentBodyWeightPostFeedbackNormalDialogBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected FeedbackDialogViewModel mViewModel;

  /**
   * The subclass passes 0, so no field of the model is observed.
   */
  protected FragmentBodyWeightPostFeedbackNormalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public FeedbackDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * On the next rebind the subclass points the button at this model's onCloseClicked; null removes
   * the listener.
   */
  public abstract void setViewModel(@Nullable FeedbackDialogViewModel viewModel);

  @NonNull
  public static FragmentBodyWeightPostFeedbackNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyWeightPostFeedbackNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_body_weight_post_feedback_normal_dialog.
    return ViewDataBinding.<FragmentBodyWeightPostFeedbackNormalDialogBinding>inflateInternal(inflater, R.layout.fragment_body_weight_post_feedback_normal_dialog, root, attachToRoot, bindingComponent);
  }
}
