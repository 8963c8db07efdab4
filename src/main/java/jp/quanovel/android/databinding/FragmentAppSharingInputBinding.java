/*
 * Declares the binding type for the app-sharing input layout. Four of the layout's views are
 * public final fields, a subclass applies the held view model in setViewModel, and the static
 * inflate methods build the concrete binding from R.layout.fragment_app_sharing_input.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.app_sharing.input.AppSharingInputViewModel;

public abstract class FragmentAppSharingInputBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final EditText codeInput;

  public final TextView termsLink;
  public final EditText password;

  /**
   * Stays null until setViewModel is called. The subclass reads it on each rebind and inside its
   * text listeners, so both must cope with null.
   */
  protected AppSharingInputViewModel mViewModel;

  /**
   * The subclass passes the views already cast from its mapped view array. _localFieldCount is the
   * number of observables the base class may track for this binding.
   */
  protected FragmentAppSharingInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText codeInput, TextView termsLink, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.codeInput = codeInput;
    this.termsLink = termsLink;
    this.password = password;
  }

  public abstract void setViewModel(AppSharingInputViewModel viewModel);

  public static FragmentAppSharingInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is whatever the app set globally and may be
    // null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSharingInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes this layout yields an FragmentAppSharingInputBinding. Any other binding type throws
    // ClassCastException.
    return (FragmentAppSharingInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_sharing_input, root, attachToRoot, bindingComponent);
  }
}
