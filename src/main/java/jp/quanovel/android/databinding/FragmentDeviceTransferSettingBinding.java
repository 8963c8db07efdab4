/*
 * Declares the typed binding for the device transfer password setting layout. inflate and bind
 * resolve fragment_device_transfer_setting through ViewDataBinding and return the concrete
 * subclass, which hands its two password EditTexts to the constructor and implements setViewModel
 * to fill the protected viewModel field that getViewModel reads.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.device_transfer.setting.DeviceTransferSettingViewModel;

/**
 * The device transfer password setting screen: the password and its confirmation fields.
 */
public abstract class FragmentDeviceTransferSettingBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  /**
   * Null until setViewModel runs. FragmentDeviceTransferSettingBindingImpl assigns it there, and
   * getViewModel returns it as is, null included.
   */
  @Bindable
  protected DeviceTransferSettingViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass registers. The two EditTexts come
   * from the views the subclass maps out of the layout.
   */
  protected FragmentDeviceTransferSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText password1,
      EditText password2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password1 = password1;
    this.password2 = password2;
  }

  public abstract void setViewModel(@Nullable DeviceTransferSettingViewModel viewModel);

  @Nullable
  public DeviceTransferSettingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDeviceTransferSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, as bind below does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceTransferSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceTransferSettingBinding>inflateInternal(inflater, R.layout.fragment_device_transfer_setting, root, attachToRoot, component);
  }

  public static FragmentDeviceTransferSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceTransferSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from fragment_device_transfer_setting.
    return (FragmentDeviceTransferSettingBinding)bind(component, view, R.layout.fragment_device_transfer_setting);
  }
}
