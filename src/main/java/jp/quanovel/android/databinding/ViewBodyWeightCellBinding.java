/*
 * Holds the BodyWeightItemViewModel slot for body-weight row bindings. getViewModel returns null
 * until a subclass's setViewModel stores a model in viewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.bodyweight.list.BodyWeightItemViewModel;

/**
 * Base binding for a BodyWeightItemViewModel, with no view fields or factory methods.
 */
public abstract class ViewBodyWeightCellBinding extends ViewDataBinding {
  protected BodyWeightItemViewModel viewModel;

  protected ViewBodyWeightCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BodyWeightItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The shown implementation registers the model as local field 0, stores it in viewModel, sets
   * dirty bit 0x1 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable BodyWeightItemViewModel viewModel);
}
