/*
 * Declares the binding for the body weight management setting layout. Every factory reaches the
 * same layout resource. The inflate methods build a new view tree and bind(View) wraps one that
 * already exists. The shorter overloads supply the default component and, where omitted, a null
 * parent. The concrete subclass writes the protected viewModel in setViewModel and then notifies
 * property 220.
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
import jp.quanovel.android.presentation.screens.body_weight.management_setting.BodyWeightManagementSettingViewModel;

/**
 * The body weight management setting screen: no views by id; the view model is applied by the subclass.
 */
public abstract class FragmentBodyWeightManagementSettingBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected BodyWeightManagementSettingViewModel viewModel;

  protected FragmentBodyWeightManagementSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * FragmentBodyWeightManagementSettingBindingImpl sets dirty bit 0x1 and requests a rebind, which
   * points the two layouts at the help and back handlers.
   */
  public abstract void setViewModel(@Nullable BodyWeightManagementSettingViewModel viewModel);

  @Nullable
  public BodyWeightManagementSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentBodyWeightManagementSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is neither attached nor given layout
    // params from a container; the caller must add it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBodyWeightManagementSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBodyWeightManagementSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument takes the place of a cast, but the object built is still the class
    // generated for this layout.
    return ViewDataBinding.<FragmentBodyWeightManagementSettingBinding>inflateInternal(inflater, R.layout.fragment_body_weight_management_setting, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentBodyWeightManagementSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyWeightManagementSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which generated binding to build for the view.
    return (FragmentBodyWeightManagementSettingBinding)bind(component, view, R.layout.fragment_body_weight_management_setting);
  }
}
