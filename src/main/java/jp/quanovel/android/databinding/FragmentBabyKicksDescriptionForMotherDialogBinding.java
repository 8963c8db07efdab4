/*
 * Declares the abstract data binding for the kicks-description dialog layout. It holds the
 * indicator and view pager views, plus a view model reference that a concrete subclass fills in
 * through setViewModel. Callers get an instance from the static inflate methods. The
 * three-argument form supplies the default component and hands off to the four-argument form,
 * which inflates this layout id through ViewDataBinding and casts the result.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import jp.quanovel.android.R;
import jp.quanovel.android.kicks.description.KicksDescriptionViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Pairs a page indicator with its view pager for
 * fragment_baby_kicks_description_for_mother_dialog.
 */
public abstract class FragmentBabyKicksDescriptionForMotherDialogBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the indicator directly; the constructor assigns it once.
   */
  public final CircleIndicator indicator;

  public final ViewPager viewPager;

  /**
   * Protected so the implementing subclass can store the model in setViewModel; nothing in this
   * class reads it.
   */
  protected KicksDescriptionViewModel viewModel;

  protected FragmentBabyKicksDescriptionForMotherDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator, ViewPager viewPager) {
    // The local field count goes to ViewDataBinding unchanged; the subclass picks the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(KicksDescriptionViewModel viewModel);

  /**
   * Uses the default binding component. The four-argument form is deprecated.
   */
  public static FragmentBabyKicksDescriptionForMotherDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The two-argument overload cannot be used here because its name is taken by nothing else; the
    // default component is fetched on each call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBabyKicksDescriptionForMotherDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast assumes this layout yields a FragmentBabyKicksDescriptionForMotherDialogBinding; any other type throws
    // ClassCastException.
    return (FragmentBabyKicksDescriptionForMotherDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_baby_kicks_description_for_mother_dialog, root, attachToRoot, bindingComponent);
  }
}
