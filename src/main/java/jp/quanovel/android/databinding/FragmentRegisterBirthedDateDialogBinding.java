/*
 * Holds the views of the birthed date dialog layout and its bindable view model, which a generated
 * subclass fills in. Callers get an instance either by inflating the layout or by binding a view
 * that is already inflated. Both paths use the default binding component unless one is passed in.
 * The subclass then sets the view model, and its binding passes copy values from the model into
 * these views.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.l.a.injectorsB.RegisterBirthedDateViewModel;

/**
 * The birthed date registration dialog: the date picker text, the submit button and the texts around them.
 */
public abstract class FragmentRegisterBirthedDateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView termsLink;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that runs.
   */
  @Bindable
  protected RegisterBirthedDateViewModel viewModel;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in this order.
   * The local field count tells the base class how many observed fields the subclass registers.
   */
  protected FragmentRegisterBirthedDateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton,
      TextView dayText,
      TextView dateTitle,
      TextView yearText,
      TextView termsLink,
      TextView text,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.dayText = dayText;
    this.dateTitle = dateTitle;
    this.yearText = yearText;
    this.termsLink = termsLink;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RegisterBirthedDateViewModel viewModel);

  @Nullable
  public RegisterBirthedDateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRegisterBirthedDateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBirthedDateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register_birthed_date_dialog and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRegisterBirthedDateDialogBinding>inflateInternal(inflater, R.layout.fragment_register_birthed_date_dialog, root, attachToRoot, component);
  }

  public static FragmentRegisterBirthedDateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBirthedDateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_register_birthed_date_dialog, and the result
    // is cast to this type.
    return (FragmentRegisterBirthedDateDialogBinding)bind(component, view, R.layout.fragment_register_birthed_date_dialog);
  }
}
