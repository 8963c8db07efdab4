/*
 * Declares the binding for the fragment_schedules layout: three view references set once by a
 * subclass constructor, a view model field that getViewModel reads, and static inflate helpers.
 * The three-argument inflate delegates to the deprecated four-argument one, which inflates through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.schedules.SchedulesViewModel;

/**
 * Holds the schedule list, the empty-state text and their CoordinatorLayout, final and fixed at
 * construction.
 */
public abstract class FragmentSchedulesBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final TextView emptyText;

  public final RecyclerView scheduleList;

  protected SchedulesViewModel viewModel;

  protected FragmentSchedulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextView emptyText, RecyclerView scheduleList) {
    // _localFieldCount goes to ViewDataBinding unchanged, so the concrete subclass decides how
    // many observed fields there are.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.emptyText = emptyText;
    this.scheduleList = scheduleList;
  }

  /**
   * Returns null until a subclass stores a view model in the protected field.
   */
  public SchedulesViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so storing the view model and updating the views is left to the concrete binding.
   */
  public abstract void setViewModel(SchedulesViewModel viewModel);

  /**
   * Uses the default binding component; the four-argument form is deprecated.
   */
  public static FragmentSchedulesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedulesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes fragment_schedules yields a FragmentSchedulesBinding, otherwise ClassCastException.
    return (FragmentSchedulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedules, root, attachToRoot, bindingComponent);
  }
}
