/*
 * Abstract binding for the fragment_baby_kicks_list layout that exposes the layout's RecyclerView
 * and holds a view model slot, which subclasses fill through setViewModel. Callers get an instance
 * from inflate, which forwards to inflateWithComponent with the default binding component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;
import jp.quanovel.android.babykicks.list.BabyKickListViewModel;

public abstract class FragmentBabyKicksListBinding extends ViewDataBinding {
  protected BabyKickListViewModel viewModel;

  public final RecyclerView recyclerView;

  protected FragmentBabyKicksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as a public final field so callers can reach the list directly for the life of the
    // binding.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBabyKicksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBabyKicksListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here. The cast turns the generic binding returned for that layout
    // into this type.
    return (FragmentBabyKicksListBinding)inflateInternal(inflater, R.layout.fragment_baby_kicks_list, parent, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable BabyKickListViewModel viewModel);
}
