/*
 * Abstract binding base for a selection header row: it keeps only the bound
 * MedicalCheckSelectionItem and exposes no views, since the subclass holds its container and title
 * privately.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionItem;

/**
 * Base binding for a MedicalCheckSelectionItem. Its only member besides the constructor is
 * setViewModel.
 */
public abstract class ViewMedicalCheckSelectionItemContentHeaderCellBinding extends ViewDataBinding {
  protected MedicalCheckSelectionItem viewModel;

  protected ViewMedicalCheckSelectionItemContentHeaderCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass passes 1, so only the item is observed, at slot 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MedicalCheckSelectionItem getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable MedicalCheckSelectionItem viewModel);
}
