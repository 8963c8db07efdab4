/*
 * Declares the binding for the fragment_common_dialog_base layout. It exposes the title and
 * subtitle TextViews passed in by a subclass constructor and keeps the DialogViewModel in a
 * protected field. It also offers static bind helpers for an already inflated view. Storing a new
 * view model is left to the subclass's setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.dialog.base.DialogViewModel;

public abstract class FragmentCommonDialogBaseBinding extends ViewDataBinding {
  protected DialogViewModel viewModel;

  public final TextView subtitle;

  public final TextView title;

  protected FragmentCommonDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static FragmentCommonDialogBaseBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommonDialogBaseBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id on the given view.
    return (FragmentCommonDialogBaseBinding)bind(component, view, R.layout.fragment_common_dialog_base);
  }

  @Nullable
  public DialogViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);
}
