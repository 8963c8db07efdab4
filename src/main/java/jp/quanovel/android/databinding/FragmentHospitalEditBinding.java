/*
 * Abstract data-binding base for the fragment_hospital_edit layout, holding only a
 * HospitalEditViewModel reference; a generated subclass supplies setViewModel, and both inflate
 * overloads end in inflateInternal with that layout id.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.hospital_edit.HospitalEditViewModel;

/**
 * Exposes no view fields; only the view model is held.
 */
public abstract class FragmentHospitalEditBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can store the model here; it stays null until
   * setViewModel is first called.
   */
  protected HospitalEditViewModel viewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks;
   * FragmentHospitalEditBindingImpl passes 1.
   */
  protected FragmentHospitalEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Returns whatever setViewModel last stored, so null before any call.
   */
  public HospitalEditViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(HospitalEditViewModel viewModel);

  /**
   * Uses the default binding component; the four-argument form is deprecated.
   */
  public static FragmentHospitalEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHospitalEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes fragment_hospital_edit yields this type.
    return (FragmentHospitalEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hospital_edit, root, attachToRoot, bindingComponent);
  }
}
