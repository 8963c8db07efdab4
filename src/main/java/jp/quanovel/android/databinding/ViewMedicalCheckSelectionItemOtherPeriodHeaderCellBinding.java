/*
 * Abstract header-row binding that keeps a MedicalCheckItemViewModel reference for its subclass;
 * the subclass's setViewModel only stores it, and its bindings pass never reads it.
 */
package jp.quanovel.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckItemViewModel;

/**
 * Binding base for one medical check list row. A subclass implements setViewModel.
 */
public abstract class ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBinding extends ViewDataBinding {
    public MedicalCheckItemViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final MedicalCheckItemViewModel viewModel);
    protected MedicalCheckItemViewModel viewModel;
    /**
     * The subclass passes 1 for localFieldCount and reserves slot 0 for the view model.
     */
    protected ViewMedicalCheckSelectionItemOtherPeriodHeaderCellBinding(final Object component, final View root, final int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
