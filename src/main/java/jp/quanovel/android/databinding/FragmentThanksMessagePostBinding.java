/*
 * Holds the four views of the thanks message layout and the ThanksMessagePostViewModel bound to
 * them. Instances come from inflate or bind, which both pass the fragment_thanks_message_post
 * layout id to ViewDataBinding and use the default binding component when none is given. The view
 * fields are final and set once in the constructor. The model is written by the subclass's
 * setViewModel and read back through getViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.thanks_message_post.ThanksMessagePostViewModel;

/**
 * The thanks message form: the message field, its remaining-length counter and the notes below.
 */
public abstract class FragmentThanksMessagePostBinding extends ViewDataBinding {
  @NonNull
  public final TextView counterText;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final TextView notice;

  @NonNull
  public final TextView privacyPolicyLink;

  @Bindable
  protected ThanksMessagePostViewModel viewModel;

  /**
   * The subclass finds the views and passes them in here. _localFieldCount is the number of
   * observed objects, and the implementation passes 1 for the view model.
   */
  protected FragmentThanksMessagePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counterText,
      EditText messageEditText,
      TextView notice,
      TextView privacyPolicyLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterText = counterText;
    this.messageEditText = messageEditText;
    this.notice = notice;
    this.privacyPolicyLink = privacyPolicyLink;
  }

  public abstract void setViewModel(@Nullable ThanksMessagePostViewModel viewModel);

  @Nullable
  public ThanksMessagePostViewModel getViewModel() {
    // Returns null until setViewModel is called with a model, and again after it is called with
    // null.
    return viewModel;
  }

  @NonNull
  public static FragmentThanksMessagePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThanksMessagePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not yet added to it.
    return ViewDataBinding.<FragmentThanksMessagePostBinding>inflateInternal(inflater, R.layout.fragment_thanks_message_post, root, attachToRoot, component);
  }

  public static FragmentThanksMessagePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThanksMessagePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_thanks_message_post layout for this cast to hold.
    return (FragmentThanksMessagePostBinding)bind(component, view, R.layout.fragment_thanks_message_post);
  }
}
