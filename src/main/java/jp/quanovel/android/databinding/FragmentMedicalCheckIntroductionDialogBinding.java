/*
 * Abstract binding type for the medical check introduction dialog layout. It exposes the icon and
 * text views as final fields and holds a MedicalCheckIntroductionViewModel. Its static bind
 * methods attach a binding to a view that is already inflated, rather than inflating a new one.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.medicalcheck.MedicalCheckIntroductionViewModel;

/**
 * Base type for fragment_medical_check_introduction_dialog, with icon and text views and a
 * MedicalCheckIntroductionViewModel.
 */
public abstract class FragmentMedicalCheckIntroductionDialogBinding extends ViewDataBinding {
  protected MedicalCheckIntroductionViewModel viewModel;

  public final ImageView icon;

  public final TextView text;

  /**
   * icon and text are supplied by the subclass, which finds them by id in the mapped views.
   */
  protected FragmentMedicalCheckIntroductionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  /**
   * Binds a view already inflated from that layout, using the default component. The result is
   * cast to this type.
   */
  @NonNull
  public static FragmentMedicalCheckIntroductionDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMedicalCheckIntroductionDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for this layout id is a subclass of this type.
    return (FragmentMedicalCheckIntroductionDialogBinding)bind(component, view, R.layout.fragment_medical_check_introduction_dialog);
  }

  @Nullable
  public MedicalCheckIntroductionViewModel getViewModel() {
    return viewModel;
  }

  /**
   * FragmentMedicalCheckIntroductionDialogBindingImpl only stores the model. It registers no
   * observer and binds no view to it.
   */
  public abstract void setViewModel(@Nullable MedicalCheckIntroductionViewModel viewModel);
}
