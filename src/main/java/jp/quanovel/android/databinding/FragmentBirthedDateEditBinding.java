/*
 * Lets callers create or attach the birthed date edit screen binding and hold its view model. The
 * two inflate overloads and the two bind overloads all pass R.layout.fragment_birthed_date_edit to
 * ViewDataBinding, and the shorter overloads supply the default binding component. The concrete
 * subclass does the rendering once setViewModel is called.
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
import jp.quanovel.android.presentation.screens.birthed_date_edit.BirthedDateEditViewModel;

/**
 * The birthed date edit screen: no views by id; the view model is applied by the subclass.
 */
public abstract class FragmentBirthedDateEditBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected BirthedDateEditViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers in. The
   * implementation passes 1.
   */
  protected FragmentBirthedDateEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BirthedDateEditViewModel viewModel);

  @Nullable
  public BirthedDateEditViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentBirthedDateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthedDateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthedDateEditBinding>inflateInternal(inflater, R.layout.fragment_birthed_date_edit, root, attachToRoot, component);
  }

  public static FragmentBirthedDateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthedDateEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Both bind overloads end here. The binding found for the view is cast to this type.
    return (FragmentBirthedDateEditBinding)bind(component, view, R.layout.fragment_birthed_date_edit);
  }
}
