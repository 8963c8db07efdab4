/*
 * Declares the binding for the medical check result layout. It exposes the layout's RecyclerView
 * and a bindable view model slot, and leaves setting that model to a subclass. Callers create it
 * through inflate, which goes to inflateInternal with the layout resource; the three-argument form
 * passes DataBindingUtil's default component.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.medical_check.result.MedicalCheckResultViewModel;

public abstract class FragmentMedicalCheckResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected MedicalCheckResultViewModel mViewModel;

    /**
     * The RecyclerView arrives already found by a subclass. _localFieldCount tells the base class
     * how many observable fields the subclass may register.
     */
    protected FragmentMedicalCheckResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MedicalCheckResultViewModel viewModel);

    @NonNull
    public static FragmentMedicalCheckResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedicalCheckResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMedicalCheckResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medical_check_result, root, attachToRoot, component);
    }
}
