/*
 * Declares the typed binding for fragment_device_transfer_top. inflate builds it through
 * ViewDataBinding.inflateInternal, and the concrete subclass wires the views. setViewModel stores
 * a DeviceTransferCodeTopViewModel in the protected mViewModel field, which the subclass reads
 * when it binds.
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
import jp.quanovel.android.presentation.screens.device_transfer.code_top.DeviceTransferCodeTopViewModel;

/**
 * Exposes no views. The layout reads everything it shows from DeviceTransferCodeTopViewModel.
 */
public abstract class FragmentDeviceTransferTopBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. No getter exists, so only subclasses read it.
   */
  @Bindable
  protected DeviceTransferCodeTopViewModel mViewModel;

  /**
   * Takes no view arguments, so callers reach the layout only through the root view.
   */
  protected FragmentDeviceTransferTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceTransferCodeTopViewModel viewModel);

  @NonNull
  public static FragmentDeviceTransferTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload above calls this one with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceTransferTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_device_transfer_top. The parent is only attached to when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentDeviceTransferTopBinding>inflateInternal(inflater, R.layout.fragment_device_transfer_top, root, attachToRoot, bindingComponent);
  }
}
