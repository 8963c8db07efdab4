/*
 * Declares the abstract binding for a subsidy title cell: it holds a SubsidyTitleItem view model,
 * which the subclass stores and displays through setViewModel.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.subsidies.SubsidyTitleItem;

public abstract class ViewSubsidyTitleCellBinding extends ViewDataBinding {
  protected SubsidyTitleItem viewModel;

  protected ViewSubsidyTitleCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SubsidyTitleItem viewModel);
}
