/*
 * Abstract binding type for the initial body weight edit layout. It holds the bound
 * InitialBodyWeightEditViewModel and creates bindings by inflating that layout, and leaves
 * setViewModel to a subclass.
 */
package jp.quanovel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.quanovel.android.R;
import jp.quanovel.android.presentation.screens.body_weight.initial_body_weight_edit.InitialBodyWeightEditViewModel;

public abstract class FragmentInitialBodyWeightEditBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected InitialBodyWeightEditViewModel viewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass registers.
     * FragmentInitialBodyWeightEditBindingImpl passes 1.
     */
    protected FragmentInitialBodyWeightEditBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }

    @Nullable
    public InitialBodyWeightEditViewModel getViewModel() {
        return viewModel;
    }

    /**
     * FragmentInitialBodyWeightEditBindingImpl registers the model for change callbacks before
     * storing it, then schedules a rebind.
     */
    public abstract void setViewModel(@Nullable InitialBodyWeightEditViewModel viewModel);

    @NonNull
    public static FragmentInitialBodyWeightEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInitialBodyWeightEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false. The cast assumes the layout is bound by a
        // subclass of this type.
        return (FragmentInitialBodyWeightEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initial_body_weight_edit, null, false, component);
    }


}
