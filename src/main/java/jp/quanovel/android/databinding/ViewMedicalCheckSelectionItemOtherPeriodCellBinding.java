/*
 * Abstract binding for a selection row that exposes the row's one TextView and keeps the current
 * MedicalCheckSelectionViewModel. The getter only returns the stored field, while the concrete
 * subclass's setViewModel registers the model for observation and requests a rebind.
 */
package jp.quanovel.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel;

/**
 * Single-TextView binding backed by a MedicalCheckSelectionViewModel variable.
 */
public abstract class ViewMedicalCheckSelectionItemOtherPeriodCellBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The subclass writes this field in setViewModel after re-registering observation, so it can
     * be null.
     */
    @Bindable
    protected MedicalCheckSelectionViewModel viewModel;

    /**
     * The subclass passes 1 for _localFieldCount: slot 0 is the observed view model.
     */
    protected ViewMedicalCheckSelectionItemOtherPeriodCellBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * Accepts null, so implementations must handle binding without a model.
     */
    @Nullable
    public MedicalCheckSelectionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MedicalCheckSelectionViewModel viewModel);
}
