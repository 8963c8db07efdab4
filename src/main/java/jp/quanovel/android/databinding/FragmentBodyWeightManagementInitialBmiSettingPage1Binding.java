/*
 * Abstract base binding for the first page of the initial BMI setting flow. It holds the page's
 * single text view and the current BmiSettingPage1ViewModel, and inflates its layout through the
 * data binding runtime; setViewModel is left to a subclass.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.bmisetting.BmiSettingPage1ViewModel;

public abstract class FragmentBodyWeightManagementInitialBmiSettingPage1Binding extends ViewDataBinding {
  /**
   * Null until a model is assigned; getViewModel returns it as is.
   */
  protected BmiSettingPage1ViewModel viewModel;

  public final TextView text;

  protected FragmentBodyWeightManagementInitialBmiSettingPage1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    // The local field count tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static FragmentBodyWeightManagementInitialBmiSettingPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default DataBindingComponent.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBodyWeightManagementInitialBmiSettingPage1Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates this page's layout resource and creates its binding; the cast
    // assumes the binding created for that layout is of this type.
    return (FragmentBodyWeightManagementInitialBmiSettingPage1Binding)inflateInternal(inflater, R.layout.fragment_body_weight_management_initial_bmi_setting_page1, parent, attachToParent, component);
  }

  @Nullable
  public BmiSettingPage1ViewModel getViewModel() {
    return viewModel;
  }

  /**
   * A subclass stores the model here and decides what to observe and rebind.
   */
  public abstract void setViewModel(@Nullable BmiSettingPage1ViewModel viewModel);
}
