/*
 * Abstract binding for a pregnancy phase row that stores a PregnancyPhaseItem and offers static
 * factories. These either inflate the row layout or attach to an existing view, and the
 * two-argument forms fall back to DataBindingUtil's default component. The concrete subclass
 * supplies setViewModel, which registers the item for observation and requests a rebind.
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
import jp.quanovel.android.presentation.screens.schedules.PregnancyPhaseItem;

/**
 * One pregnancy phase row of the schedule list: no views by id; the item is applied by the subclass.
 */
public abstract class ViewSchedulePregnancyPhaseCellBinding extends ViewDataBinding {
  @Bindable
  protected PregnancyPhaseItem viewModel;

  protected ViewSchedulePregnancyPhaseCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PregnancyPhaseItem viewModel);

  @Nullable
  public PregnancyPhaseItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ViewSchedulePregnancyPhaseCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSchedulePregnancyPhaseCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and builds its binding, so the result is typed to
    // this class.
    return ViewDataBinding.<ViewSchedulePregnancyPhaseCellBinding>inflateInternal(inflater, R.layout.view_schedule_pregnancy_phase_cell, root, attachToRoot, component);
  }

  public static ViewSchedulePregnancyPhaseCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSchedulePregnancyPhaseCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this row's layout id so the binding is built for that layout; the cast narrows the
    // library's generic result.
    return (ViewSchedulePregnancyPhaseCellBinding)bind(component, view, R.layout.view_schedule_pregnancy_phase_cell);
  }
}
