/*
 * Binds the medical check selection fragment layout, exposing its RecyclerView and a
 * MedicalCheckSelectionViewModel2 slot. Callers use inflate, which hands DataBindingUtil's default
 * component to inflateWithComponent. That method inflates the layout resource and returns it cast
 * to this type. The RecyclerView reference arrives through the protected constructor, so only a
 * concrete subclass can build an instance.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.presentation.screens.medical_check.selection.MedicalCheckSelectionViewModel2;

public abstract class FragmentMedicalCheckSelectionBinding extends ViewDataBinding {
    public static FragmentMedicalCheckSelectionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMedicalCheckSelectionBinding inflateWithComponent(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.<FragmentMedicalCheckSelectionBinding>inflateInternal(inflater, jp.quanovel.android.R.layout.fragment_medical_check_selection, root, attachToRoot, component);
    }
    /**
     * Final and assigned once in the constructor, so it keeps pointing at the same list view for
     * the binding's lifetime.
     */
    public final RecyclerView recyclerView;
    public abstract void setViewModel(final MedicalCheckSelectionViewModel2 viewModel);
    /**
     * No getter is declared here, so the field is reachable only from subclasses and this package.
     */
    protected MedicalCheckSelectionViewModel2 viewModel;
    protected FragmentMedicalCheckSelectionBinding(final Object component, final View root, final int localFieldCount, final RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
