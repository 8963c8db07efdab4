/*
 * Declares the binding type for the fragment_photo_select_dialog layout. It holds a
 * PhotoSelectViewModel that subclasses set through setViewModel and that getViewModel returns,
 * possibly null. bind supplies the default component to bindWithComponent. bindWithComponent calls
 * ViewDataBinding's static bind with this layout id and casts the result.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.nav.messageonly.PhotoSelectViewModel;

public abstract class FragmentPhotoSelectDialogBinding extends ViewDataBinding {
  protected PhotoSelectViewModel viewModel;

  protected FragmentPhotoSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPhotoSelectDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoSelectDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPhotoSelectDialogBinding)bind(component, view, R.layout.fragment_photo_select_dialog);
  }

  @Nullable
  public PhotoSelectViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PhotoSelectViewModel viewModel);
}
