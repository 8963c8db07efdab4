/*
 * Declares the typed binding for the body-weight list layout. It exposes the RecyclerView and a
 * view model field that a concrete binding fills through setViewModel, and it inflates the layout
 * through the data-binding library.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;
import jp.quanovel.android.bodyweight.list.BodyWeightListViewModel;

public abstract class FragmentBodyWeightListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected BodyWeightListViewModel viewModel;

  protected FragmentBodyWeightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public BodyWeightListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(BodyWeightListViewModel viewModel);

  public static FragmentBodyWeightListBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBodyWeightListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view; the
    // cast relies on this layout producing this binding type.
    return (FragmentBodyWeightListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_body_weight_list, null, false, bindingComponent);
  }
}
