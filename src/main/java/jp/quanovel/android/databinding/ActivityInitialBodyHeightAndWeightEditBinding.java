/*
 * Declares the views and the @Bindable view model for the height-and-weight edit screen's binding;
 * a subclass supplies the mapped views through the constructor and implements setViewModel to
 * store mViewModel and schedule a rebind.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.body_weight.initial_body_height_and_weight_edit.InitialBodyHeightAndWeightEditViewModel;

public abstract class ActivityInitialBodyHeightAndWeightEditBinding extends ViewDataBinding {

  @NonNull
  public final Button postButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected InitialBodyHeightAndWeightEditViewModel mViewModel;

  protected ActivityInitialBodyHeightAndWeightEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button received as saveButton is exposed as postButton; the implementation attaches the
    // save click and the enabled state to it.
    this.postButton = saveButton;
    this.toolbar = toolbar;
  }

  @Nullable
  public InitialBodyHeightAndWeightEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable InitialBodyHeightAndWeightEditViewModel viewModel);
}
